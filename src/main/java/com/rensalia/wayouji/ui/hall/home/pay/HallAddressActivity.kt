/*
 * Lists the user's addresses and lets one be picked: initData requests the list and sets up the
 * RecyclerView adapter, a tap broadcasts the chosen Address on Bus and returns it as the activity
 * result, and the right title button opens the add-address screen. The list is requested again
 * whenever a result with request code 300 comes back.
 */
package com.rensalia.wayouji.ui.hall.home.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Address
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.home.pay.adapter.HallAddressAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable

class HallAddressActivity : BaseActivity() {

    lateinit var rv:RecyclerView
    lateinit var right:TextView
    lateinit var adapter:HallAddressAdapter

    companion object {

        fun start(activity: Activity) {
            // Launches for a result with request code 333, so the calling activity receives the
            // picked address in its own onActivityResult.
            activity.startActivityForResult(Intent(activity, HallAddressActivity::class.java),333)
        }
    }


    override fun getLayout(): Int = R.layout.activity_hall_address

    override fun initView() {
        rv = findViewById(R.id.rv)
        right = findViewById(R.id.right)
        right.text = resources.getString(R.string.add)
        right.setOnClickListener(this)
    }

    override fun initData() {
        // The request is sent before adapter is assigned; observeOn posts the response to the main
        // thread, so onSuccess cannot run until initData has finished and initRv has set adapter.
        initList()
        initRv()
    }

    /**
     * item选择
     */
    private fun initRv() {
        adapter = HallAddressAdapter()

        val activity = this

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            // The picked address goes out both as a Bus event and as the address extra with
            // RESULT_OK, and only then does the activity finish.
            Bus.sendEvent(data!!)
            val intent = Intent()
            intent.putExtra("address",data as Serializable?)
            activity.setResult(Activity.RESULT_OK,intent)
            ActivityUtils.finishActivity(activity)
        }

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    private fun initList() {
        val map = HashMap<String, Any>()
        map["type"] = 0
        // The request map carries type 0 and is wrapped by RxQuest.qb; AutoDispose ties the
        // subscription to this activity's lifecycle, so it is disposed when the matching end event
        // arrives.
        api.userAddressList(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Address>>(){
                override fun onSuccess(data: List<Address>?) {
                    // A null body leaves the current list unchanged; otherwise submitList replaces
                    // the whole list with the new one.
                    if (data == null){
                        return
                    }

                    adapter.submitList(data)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    override fun onClicks(v: View) {
        if (v.id == R.id.right) HallAddressAddActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 300 triggers a reload; results for every other request code are
        // ignored.
        if (requestCode == 300){
            initList()
        }
    }

    override fun isImmersion(): Boolean = true

    override fun getRubric(): String = "我的地址"
}
