/*
 * Shows community search results for a keyword passed in through the arguments and lets the user
 * join one. It first loads stored communities into dbServos, then builds the list adapter, then
 * requests the first page of matches from the server. Results whose id is already stored get show
 * set to false so their rows read as joined. A join tap hides the button and posts the request. On
 * success it saves the returned community locally and posts an event on Bus.
 */
package com.rensalia.wayouji.fragments.community.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Search
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.community.search.adapter.SearchRecommendAdapter
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.DbManager
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.json.JSONObject

class SearchCommunityFragment : BaseFragment() {
    lateinit var noData: TextView
    lateinit var rv: RecyclerView
    var adapter: SearchRecommendAdapter? = null
    /**
     * Communities already saved in the local database. initList compares search results against
     * this list by id to decide which rows start as joined.
     */
    var dbServos = mutableListOf<Servo>()
    override fun getLayout(): Int {
        return R.layout.fragment_search_community
    }

    override fun bindView(view: View) {
        noData = view.findViewById(R.id.noData)
        rv = view.findViewById(R.id.rv)
    }

    /**
     * initRv must run before initList, because the search callback adds rows through adapter, and
     * adapter?.add does nothing while adapter is still null.
     */
    override fun initData() {
        initDb()
        initRv()
        initList()
    }

    /**
     * 获取存储的群组数据
     */
    private fun initDb() {
        getDb()
            .getServoDao()
            .getList()
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Servo>>() {
                override fun onSuccess(t: List<Servo>) {
                    // An empty query result leaves dbServos as it was instead of clearing it.
                    if (t.isNotEmpty()) {
                        dbServos.clear()
                        dbServos.addAll(t)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun initRv() {
        adapter = SearchRecommendAdapter().apply {
            // A join tap first marks the row as joined by setting show to false and redrawing that
            // position with the item as payload. Only then is the join request sent for the same
            // item.
            addOnItemChildClickListener(R.id.join) { baseAdapter, _, position ->
                val item = baseAdapter.getItem(position)
                item?.show = false
                baseAdapter.notifyItemChanged(position, item)
                joinCommunity(item!!)
            }
        }
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(RecyclerViewSpacing(16f, 0f, 0f))
        rv.adapter = adapter
    }

    private fun initList() {
        // A missing argument becomes an empty string, which the check below treats as nothing to
        // search.
        val searchContent = arguments?.getString(SEARCH_CONTENT) ?: ""
        LogUtils.d("SearchFragment", "searchContent " + searchContent)
        if (TextUtils.isEmpty(searchContent)) return
        val params = mutableMapOf<String, Any>()
        params["keywords"] = searchContent
        params["pageNo"] = 1
        params["pageSize"] = 20
        RxManager.getInstance().create(RxApi::class.java)
            .searchServo(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Search?>() {
                override fun onSuccess(t: Search?) {
                    if (t == null) return
                    val list = t.list
                    // A null response returns above without touching the view. An empty or null
                    // list shows the noData view instead.
                    if (list.isNullOrEmpty()) {
                        visible(noData)
                    } else {
                        // Each result is checked against every stored community. If the search
                        // returns ids 5 and 7 and the database holds 7, row 7 starts as joined and
                        // row 5 keeps its join button.
                        for (servo in list) {
                            dbServos.forEach {
                                if (servo.id == it.id) {
                                    servo.show = false
                                }
                            }
                            adapter?.add(servo)
                        }
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * 加入社区
     */
    private fun joinCommunity(servo: Servo) {
        val params = mutableMapOf<String, Any?>()
        params["serverId"] = servo.id
        RxManager.getInstance().create(RxApi::class.java)
            .jsonServo(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    // The raw response is parsed by hand. optInt yields 0 when code is absent, so
                    // a missing code takes the same branch as success.
                    val result = JSONObject(t)
                    val code = result.optInt("code")
                    val message = result.optString("message")
                    if (code == 0) {
                        val data = result.optJSONObject("data")
                        if (data != null) {
                            val s = GsonUtils.fromJson(data.toString(), Servo::class.java)
                            // The community returned by the server is saved through the servo DAO,
                            // with the subscription held by RxDisposable and a log line written on
                            // success.
                            RxDisposable.addDisposable(
                                DbManager.getDb()
                                    .getServoDao()
                                    .insertServo(s)
                            ) {
                                LogUtils.d("插入单条数据成功")
                            }
                            // After saving, the stored position value is reset to 0 and the upList
                            // event is posted on Bus.
                            KvUtil.encode("position", 0)
                            Bus.sendEvent("upList")
                        } else {
                            LogUtils.d("ViewModel", "message : $message")
                            ToastUtils.showShort(message)
                        }
                    } else {
                        // A non-zero code shows the message followed by the data field read as a
                        // string.
                        ToastUtils.showShort(message + result.optString("data"))
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("加入社区失败")
                }

                override fun onComplete() {

                }

            })
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    companion object {
        private const val SEARCH_CONTENT = "search_content"
        /**
         * Stores the search term in the arguments bundle under SEARCH_CONTENT, where initList
         * reads it back when the fragment's data is initialized.
         */
        fun newInstance(searchContent: String): SearchCommunityFragment {
            val bundle = Bundle()
            bundle.putString(SEARCH_CONTENT, searchContent)
            val searchCommuincityFragment = SearchCommunityFragment()
            searchCommuincityFragment.arguments = bundle
            return searchCommuincityFragment
        }
    }

}
