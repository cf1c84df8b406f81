/*
 * Coupon picker opened for a result. initData loads the user's coupons from the server, fills a
 * CouponAdapter and tracks the tapped row in selected. The confirm button in the title bar then
 * returns that coupon to the caller and closes the screen. The request runs on the IO scheduler,
 * reports on the main thread and is disposed with the activity lifecycle.
 */
package com.rensalia.wayouji.ui.mine.coupon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.coupon.Coupon
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class MineCouponActivity : BaseActivity() {

    companion object {

        /**
         * The caller's onActivityResult gets this code, with the chosen coupon under the "coupon"
         * extra.
         */
        const val REQUEST_CODE = 10086

        fun start(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, MineCouponActivity::class.java),
                REQUEST_CODE
            )
        }
    }

    override fun isImmersion() = true

    override fun getLayout() = R.layout.activity_mine_coupon

    override fun getRubric() = "优惠券"

    override fun initView() {
        right = findViewById(R.id.right)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initRight()
        // initList can run before initRv because its result arrives through the main-thread
        // scheduler, so onSuccess only runs after initData returns and adapter has been assigned.
        initList()
        initRv()
    }

    private fun initRight() {
        right.text = "确认"
        right.setOnClickListener(this)
    }

    private fun initList() {
        val obs = HashMap<String, Any>()
        api.couponList(RxQuest.qb(obs))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Coupon>() {
                override fun onSuccess(t: Coupon?) {
                    val data = t ?: return
                    val list = data.list ?: return
                    // With no coupons there is nothing to confirm, so the confirm button is
                    // hidden; a null body or list returns early and leaves the list empty.
                    if (list.isEmpty()) {
                        gone(right)
                    }
                    adapter.submitList(list)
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

    private val space = 16f
    /**
     * Mirrors the adapter's selectedPosition and stays -1 until the user taps a row.
     */
    private var selected = -1
    private lateinit var adapter: CouponAdapter
    private fun initRv() {
        adapter = CouponAdapter()
        adapter.setListener(object : CouponAdapter.OnListener {
            override fun onOption(index: Int) {
                selected = index
            }
        })
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(
            RecyclerViewSpacing(
                space,
                space / 2,
                space
            )
        )
        rv.adapter = adapter
    }

    lateinit var right: TextView
    private lateinit var rv: RecyclerView

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.right -> {
                // Stops a confirm with no selection and shows a toast instead.
                if (selected == -1) {
                    ToastUtils.showShort("请先选择所使用的优惠卷")
                    return
                }
                val item = adapter.getItem(selected) ?: return
                val intent = Intent()
                intent.putExtra("coupon", item)
                // The caller reads RESULT_OK plus the coupon extra; finishing without setting a
                // result leaves it as RESULT_CANCELED.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

}
