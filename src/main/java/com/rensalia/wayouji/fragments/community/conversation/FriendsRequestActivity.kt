/*
 * Shows stored friend-search terms from the local searchFriendsDao table and opens
 * SearchFriendsActivity either with an empty query or with a tapped term. Each onResume rebuilds
 * the flexbox list and its adapter and reloads the stored terms, so terms saved elsewhere appear
 * when the screen returns. The load goes through RxSchedulers.dispatchObs and is bound by
 * AutoDispose to the activity lifecycle, so its subscription ends with the activity. The clear
 * button deletes every stored term and empties the adapter in place without reloading.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.community.search.SearchFriends
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable

class FriendsRequestActivity : BaseActivity() {
    lateinit var search: TextView
    lateinit var historyLt: LinearLayout
    lateinit var clearAll: ImageView

    private  lateinit var  historyRv:RecyclerView

    private val space: Float = 5f
    private var pageNo: Int = 1
    private var size: Int = 10
    private var pageCount: Int = 0
    /**
     * Recreated on every onResume by initHistory, so it is null only before the first resume,
     * which the nullable calls below allow for.
     */
    var historyAdapter : FriendsHistoryAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_friends_request
    }

    override fun initView() {
        search = findViewById(R.id.search)
        historyLt = findViewById(R.id.historyLt)
        clearAll = findViewById(R.id.clearAll)
        historyRv = findViewById(R.id.historyRv)
        // Taps on clearAll and on search both go through the BaseActivity listener to onClicks.
        clearAll.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initData refreshes the history each time the screen comes
        // back to the foreground.
        initHistory()
    }

    override fun initData() {
        initClick()
    }

    private fun initClick() {
        search.setOnClickListener(this)
    }
    /**
     * Term strings handed to the adapter; the list is cleared and refilled on each successful
     * load, so each stored row gives one entry in the order the query returns.
     */
    var histories = mutableListOf<String>()
    private fun initHistory() {
        historyAdapter =  FriendsHistoryAdapter()
        historyRv.layoutManager = FlexboxLayoutManager(context)
        historyRv.adapter = historyAdapter
        initHistoryData()
        // A tapped term opens the search screen prefilled with it, and a null item falls back to
        // an empty string.
        historyAdapter?.setOnItemClickListener { adapter, view, i ->
            SearchFriendsActivity.start(adapter.getItem(i)?:"")
        }


    }

    /**
     * Deletes the rows matching searchContent and logs the list read after the delete; the adapter
     * is not refreshed here.
     */
    private fun removeHistory(searchContent: String) {
        Log.d("Friends", "searchContent $searchContent")
        RxDisposable.addDisposable(db.searchFriendsDao.deleteContent(searchContent), {
            LogUtils.d("历史搜索删除成功")
        })
        db.searchFriendsDao.deleteContent(searchContent)
            .andThen(db.searchFriendsDao.getList())
            .compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this.lifecycle
                    )
                )
            )?.subscribe(
                { searchList ->
                    LogUtils.d("删除后列表: $searchList")
                },
                { throwable ->
                    LogUtils.e("删除历史搜索时出错: ${throwable.message}")
                }
            )
    }

    private fun initHistoryData() {
        db.searchFriendsDao.getList()
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this.lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<List<SearchFriends>>() {
                // A failed load is ignored, so the history block keeps whatever visibility it
                // already had.
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(t: List<SearchFriends>?) {
                    // A null or empty result hides the whole history block instead of showing an
                    // empty list; for example, after clearAll the next resume hides it.
                    if (t.isNullOrEmpty()){
                        gone(historyLt)
                        return
                    }
                    visible(historyLt)
                    histories.clear()
                    t?.forEach {
                        // content is asserted non-null, so a stored row with null content throws
                        // here.
                        histories.add(it.content!!)
                    }
                    historyAdapter?.submitList(histories)
                }
            })

    }

    override  fun onClicks(v: View) {
        when (v.id) {
            R.id.search->{
                SearchFriendsActivity.start("")
            }
            // The trailing comma still leaves a single-value branch that matches only clearAll.
            R.id.clearAll, -> {
                clearAll()
            }
        }
    }

     /**
      * The table delete is handed to RxDisposable while the adapter is emptied at once. With three
      * items, removeAtRange gets 0..2, and the size check avoids passing 0..-1 when the adapter is
      * already empty.
      */
     private fun clearAll(){
         RxDisposable.addDisposable(db.searchFriendsDao.delete(), {
             LogUtils.d("历史搜索删除成功")
         })
         historyAdapter?.run {
             if (items.isNotEmpty()){
                 removeAtRange(0..items.size - 1)
             }

         }
     }

    override fun isImmersion(): Boolean {
        return true
    }
    override fun setNavigationBarColor(): Int {
        return R.color.white
    }
    /**
     * Title text handed to BaseActivity for the screen header.
     */
    override fun getRubric(): String {
        return "添加好友"
    }
}
