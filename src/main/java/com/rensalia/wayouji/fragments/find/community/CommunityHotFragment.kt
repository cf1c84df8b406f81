/*
 * Shows a two-column grid of popular communities from the server and hides the join control on any
 * community already saved in the local database. initData starts the local query, then the server
 * request, then builds the grid. Items are matched against dbList when the server list arrives, so
 * the join state depends on what the local query has delivered by then. Tapping join hides the
 * control at once, posts the community id, saves the returned community locally, resets the stored
 * "position" value to 0 and sends an "upList" bus event.
 */
package com.rensalia.wayouji.fragments.find.community

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.FindCommunityHot
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.find.community.adapter.CommunityHotAdapter
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

import java.util.HashMap

class CommunityHotFragment : BaseFragment() {
    override fun getLayout(): Int = R.layout.fragment_community_hot

    lateinit var rv: RecyclerView
    /**
     * Number of grid columns given to GridLayoutManager.
     */
    val spanCount = 2
    /**
     * Passed as both arguments of RecyclerViewSpacing.
     */
    val space = 5F

    lateinit var adapter: CommunityHotAdapter

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
    }

    /**
     * Filled only by initDbList and read by initList. A null or empty query result leaves its
     * earlier contents in place.
     */
    var dbList: MutableList<Servo> = mutableListOf()
    var list: MutableList<Servo> = mutableListOf()
    /**
     * initList delivers its result on the main thread after this method returns, so initRv has
     * already assigned adapter when onSuccess adds items.
     */
    override fun initData() {
        initDbList()
        initList()
        initRv()
    }

    private fun initDbList() {
        // If getList returns null, the safe calls skip the subscription. AutoDispose ends it with
        // the fragment's lifecycle.
        BaseActivity.db.servoDao.getList()?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>?>() {
                override fun onSuccess(o: List<Servo>?) {
                    if (!o.isNullOrEmpty()) {
                        dbList.clear()
                        dbList.addAll(o)
                        LogUtils.d("本地的" + com.google.gson.Gson().toJson(dbList))
                    }
                }

                // Errors are ignored, so dbList keeps its earlier contents and no hot item is
                // marked as joined.
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {

                }

            })
    }

    private fun initRv() {
        rv.layoutManager = GridLayoutManager(activity, spanCount)
        adapter = CommunityHotAdapter()
        // Sets show to false before the request is sent; onError below only shows a toast.
        adapter.addOnItemChildClickListener(R.id.join) { adapter, _, position ->
            val servo = adapter.getItem(position)
            servo?.show = false
            // Passing the item as a payload rebinds just that row instead of the whole list.
            adapter.notifyItemChanged(position, servo)
            joinCommunity(servo!!)
        }
        rv.addItemDecoration(RecyclerViewSpacing(space, space))
        rv.adapter = adapter
    }

    private fun joinCommunity(item: Servo) {
        val map = HashMap<String, Any?>()
        // The server receives the community's id under the key "serverId".
        map["serverId"] = item.id
        RxManager.instance
            .create(RxApi::class.java)
            .jsonServo(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    // The raw response body is parsed by hand rather than through RxObserver.
                    val json = JSONObject(t)
                    val code: Int = json.optInt("code")
                    val message: String = json.optString("message")
                    // A code of 0 with a data object counts as success. A code of 0 without data
                    // shows message. Any other code shows message followed by the data text, which
                    // optString returns as empty when absent.
                    if (code == 0) {
                        val data = json.optJSONObject("data")
                        if (data != null) {
                            val servo = GsonUtils.fromJson(data.toString(), Servo::class.java)
                            // The insert runs through RxDisposable, which logs once the row is
                            // written.
                            RxDisposable.addDisposable(
                                DbManager.db.servoDao
                                    .insertServo(servo)
                            ) {
                                LogUtils.d("插入单条数据成功")
                            }
                            // Stores 0 under "position" before broadcasting "upList" for any Bus
                            // listener.
                            KvUtil.encode("position", 0)
                            Bus.sendEvent("upList")

                        } else {
                            LogUtils.d("ViewModel", "message : $message")
                            ToastUtils.showShort(message)
                        }
                    } else {
                        ToastUtils.showShort(message + json.optString("data"))
                    }
                }

                // Network failures, and any error the stream passes on, show a single toast.
                override fun onError(e: Throwable) {
                    ToastUtils.showShort("加入社区失败")
                }

                override fun onComplete() {
                }

            })
    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        // Sends an empty parameter map. Work runs on the io scheduler and results come back on the
        // main thread.
        api.findCommunityHot(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycle)))
            ?.subscribe(object : RxObserver<FindCommunityHot?>() {
                override fun onSuccess(o: FindCommunityHot?) {
                    if (o == null) {
                        return
                    }
                    // Each hot item is compared with every dbList entry by id. For example, hot
                    // ids 1, 2 and 3 against stored id 2 set show to false only on item 2. Each
                    // item is then appended to the adapter.
                    if (!o.list.isNullOrEmpty()) {
                        o.list!!.forEach {
                            // communities already stored locally have been joined
                            dbList.forEach { db ->
                                if (it.id == db.id) {
                                    it.show = false
                                }
                            }
                            adapter.add(it)
                        }
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    // The toast shows the error text that RxObserver passes in.
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }
}
