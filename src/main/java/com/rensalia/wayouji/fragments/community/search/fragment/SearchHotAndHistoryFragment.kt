/*
 * Shows a community search screen's hot search terms, fetched from the server, and the user's past
 * search terms, read from a local database, each in a wrapping flexbox list. Loading starts from
 * initData, and each Rx subscription is bound to the fragment lifecycle through AutoDispose.
 * Tapping a hot term copies its text into the host SearchCommunityActivity's input. The clear icon
 * deletes the stored history and reloads that list.
 */
package com.rensalia.wayouji.fragments.community.search.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.community.search.History
import com.rensalia.wayouji.fragments.community.search.SearchCommunityActivity
import com.rensalia.wayouji.fragments.community.search.adapter.SearchCommunityAdapter
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable

import org.json.JSONException
import org.json.JSONObject

class SearchHotAndHistoryFragment : BaseFragment() {
    lateinit var hotRv: RecyclerView
    lateinit var historyLt: LinearLayout
    lateinit var clearAll: ImageView
    /**
     * Set in bindView, so it must not be read before the view is bound.
     */
    private lateinit var historyRv: RecyclerView
    private val space = 5f
    var hotAdapter: SearchCommunityAdapter? = null
    var historyAdapter: SearchCommunityAdapter? = null
    override fun getLayout(): Int {
        return R.layout.fragment_search_hot_and_history
    }

    override fun bindView(view: View) {
        hotRv = view.findViewById(R.id.hotRv)
        historyLt = view.findViewById(R.id.historyLt)
        clearAll = view.findViewById(R.id.clearAll)
        historyRv = view.findViewById(R.id.historyRv)
    }

    override fun bindEvents() {
        clearAll.setOnClickListener(this)
    }

    override fun initData() {
        initHot()
        initHistory()
    }

    private fun initHot() {
        initHotList()
        hotAdapter = SearchCommunityAdapter()
        // The cast requires this fragment to be hosted by SearchCommunityActivity, and each item
        // is expected to be a String.
        hotAdapter!!.setOnItemClickListener { adapter, _, position ->
            (activity as SearchCommunityActivity).setInputContent(adapter.getItem(position) as String)
        }
        hotRv.layoutManager = FlexboxLayoutManager(context)
        hotRv.adapter = hotAdapter
    }

    /**
     * The request starts before initHot creates hotAdapter, so the success handler reaches the
     * adapter through a safe call.
     */
    private fun initHotList() {
        val token = HashMap<String, Any>()
        // An empty parameter map is wrapped by RxQuest.qb. The service call can return null, in
        // which case no request is subscribed.
        val observable = RxManager.getInstance().create(RxApi::class.java).servoHotOrHistory(RxQuest.qb(token))
                ?.compose(RxSchedulers.dispatchObs())
        if (observable != null) {
            observable
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                    ?.subscribe(object : RxObserver<String>(null) {
                        override fun onSuccess(t: String) {
                            try {
                                val object_ = JSONObject(t)
                                // Expects a body shaped like {"data":{"hot":[...]}}. A missing key
                                // raises JSONException, whose message is shown as a toast.
                                val hotList = JSON.parseArray(object_.getJSONObject("data").getJSONArray("hot").toString(), String::class.java)
                                hotAdapter?.submitList(hotList)
                            } catch (e: JSONException) {
                                ToastUtils.showShort(e.message)
                            }
                        }

                        override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                    })
        }
    }

    private fun initHistory() {
        initHistoryList()
        historyAdapter = SearchCommunityAdapter()
        historyRv.layoutManager = FlexboxLayoutManager(context)
        historyRv.adapter = historyAdapter
    }

    /**
     * Reused buffer: each successful load clears it and refills it, so it holds only the latest
     * query's contents.
     */
    var histories: MutableList<String> = ArrayList()
    private fun initHistoryList() {
        BaseActivity.Companion.db.getHistoryDao().getList()
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<List<History>>() {
                    override fun onSuccess(t: List<History>?) {
                        // A null or empty result hides the whole history section rather than
                        // showing an empty list.
                        if (t != null && t.isNotEmpty()) {
                            histories.clear()
                            for (history in t) {
                                // A stored History row whose content is null throws here.
                                histories.add(history.content!!)
                            }
                            historyAdapter?.submitList(histories)
                        } else {
                            gone(historyLt)
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                })
    }

    private fun goClear() {
        // Deletes every stored history row. The disposable is registered with RxDisposable, and
        // completion is only logged.
        RxDisposable.addDisposable(BaseActivity.Companion.db.getHistoryDao().delete()) {
            LogUtils.d("历史搜索信息删除成功")
        }
        // Re-queries the history right after the delete is issued. If the table is empty, the
        // section is hidden by the empty-result branch.
        initHistoryList()
    }

    /**
     * Only clearAll is given this fragment as its click listener, so other ids fall through with
     * no action.
     */
    override fun onClicks(v: View) {
        if (v.id == R.id.clearAll) {
            goClear()
        }
    }
}
