/*
 * Shows forum comments in a RecyclerView wrapped in a SmartRefreshLayout with page-based
 * pull-to-refresh and load-more. bindView looks up both views, and initData then wires the refresh
 * listener, requests the first page and attaches the adapter. Because sm and rv are lateinit,
 * initData depends on bindView having run first.
 */
package com.rensalia.wayouji.ui.forum

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.ui.forum.adapter.ForumCommentAdapter

class ForumCommentFragment : BaseFragment() {
    /**
     * The current page is 1-based, and it is reset to 1 on every refresh.
     */
    private var pageNo = 1
    private var pageCount = 0
    private var size = 10
    lateinit var sm: SmartRefreshLayout
    lateinit var rv: RecyclerView
    var adapter: ForumCommentAdapter? = null
    override fun getLayout(): Int {
        return R.layout.fragment_forum_comment
    }

    override fun bindView(view: View) {
        sm = view.findViewById(R.id.sm)
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initSm()
        initList()
        initRv()
    }

    private fun initSm() {
        // Keeps the footer directly under the last item once the list is flagged as having no more
        // data.
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo =1
                initList()
                refreshLayout.finishRefresh(800)
                // Clears the no-more-data flag that onLoadMore may have set, so paging can resume
                // after a refresh.
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageNo 1 and pageCount 3, two load-mores fetch pages 2 and 3. A third falls
                // to the else branch and shows the no-more-data footer.
                if (pageNo < pageCount){
                    pageNo++
                    initList()
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Runs in both branches, so the loading footer always closes after 800 ms.
                refreshLayout.finishLoadMore(800)
            }
        })
    }

    private fun initRv() {
        adapter = ForumCommentAdapter()
        rv.layoutManager = LinearLayoutManager(mcontext)
        rv.adapter = adapter
    }

    private fun initList() {
        val data = arrayListOf("1", "2", "3", "4")
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

}
