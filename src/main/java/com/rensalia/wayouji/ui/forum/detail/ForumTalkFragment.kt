/*
 * Shows a paged list of comments for the item whose id is ForumHomeDetailActivity.myID, flattening
 * each top-level comment, its loaded replies and an optional "more replies" row into one adapter
 * list. initData fetches page one, builds the adapter and creates the reply popup, while onLoad
 * fetches later pages until pageNo reaches pageCount. Tapping a row opens CommentPop, and a sent
 * reply is inserted right below that row. Child views open a profile, toggle a like at once, or
 * load further replies in place. Per-row paging state (replyPos, replayPageNo, replayPageCount,
 * replyLoad) lives on the Comment items themselves.
 */
package com.rensalia.wayouji.ui.forum.detail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Comments.Comment
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.dialog.CommentPop
import com.rensalia.wayouji.ui.forum.ForumHomeDetailActivity
import com.rensalia.wayouji.ui.person.PersonalDataActivity

class ForumTalkFragment : BaseFragment(), OnItemChildClickListener<Comment>,
        ForumHomeDetailActivity.ListenerNotice {

    var pop: CommentPop? = null
    var adapter: ForumTalkAdapter? = null
    var refreshLayout: RefreshLayout? = null
    /**
     * pageNo is 1-based, and pageCount stays 0 until the first page answers, so onLoad reports no
     * more data until then.
     */
    var pageSize = 10
    var pageNo = 1
    var pageCount = 0
    override fun getLayout(): Int {
        return R.layout.fragment_forum_talk
    }

    /**
     * Registering with the host activity is what lets it push newly posted comments into this list
     * through notice.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ForumHomeDetailActivity) {
            context.setOnListener(this)
        }
    }

    override fun onClicks(v: View) {

    }

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
        // Inflated without a parent; it is only shown through the adapter's state view when the
        // list is empty.
        empty = View.inflate(mcontext, R.layout.empty_talk, null)
    }

    lateinit var rv: RecyclerView
    lateinit var empty: View
    /**
     * initList starts the request before initRv creates the adapter; its callbacks reach the
     * adapter only through null-safe calls, so results show only if the adapter exists when they
     * are delivered.
     */
    override fun initData() {
        initList()
        initRv()
        initPop()
    }

    /**
     * Flattening example: comment A with two children and topicNum 3 becomes [A, child1, child2,
     * more-row(id = A.id, topicNum 3)], with the children marked commentType 1 and the more-row
     * commentType 2.
     */
    private fun initList() {
        val map = HashMap<String, Any?>()
        map["targetId"] = ForumHomeDetailActivity.myID
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        BaseActivity.api.opusTalks(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs<Comments>())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Comments?>() {
                    override fun onSuccess(o: Comments?) {
                        if (o == null) return
                        if (pageNo == 1) {
                            // pageCount is read only from the first page's response and kept for
                            // all later pages.
                            o.pageCount?.let { pageCount = it }
                        }
                        val list = ArrayList<Comment>()
                        // A response without a list returns here, so finishLoadMore is not called
                        // for it.
                        val commentList = o.list ?: return
                        commentList.forEach {
                            list.add(it)
                            if (!it.children.isNullOrEmpty()) {
                                it.children?.forEach {
                                    it.commentType = 1
                                }
                                list.addAll(it.children ?: return@forEach
                                )
                            }
                            // Comments with a null topicNum, or with topicNum of 1 or less, get no
                            // "more replies" row.
                            if ((it.topicNum ?: return@forEach) > 1) {
                                val moreComment = Comment()
                                moreComment.commentType = 2
                                moreComment.id = it.id
                                moreComment.topicNum = it.topicNum
                                list.add(moreComment)
                            }
                        }

                        // Page one replaces the whole list, as on first load, while later pages
                        // are appended.
                        if (pageNo == 1){
                            adapter?.submitList(list)
                        }else{
                            adapter?.addAll(list)
                        }

                        refreshLayout?.finishLoadMore(true)
                        if (adapter?.items?.isEmpty() == true) {
                            adapter?.stateView = empty
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        refreshLayout?.finishLoadMore(false)
                        // Rolling pageNo back makes the next onLoad request the same page again.
                        if (pageNo > 1) pageNo--
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    private fun initRv() {
        adapter = ForumTalkAdapter()
        adapter?.isStateViewEnable = true
        adapter?.addOnItemChildClickListener(R.id.icon, this)
        adapter?.addOnItemChildClickListener(R.id.zan, this)
        adapter?.addOnItemChildClickListener(R.id.more_layoutOpen, this)
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // the "more replies" row does not open the reply popup
            if (item?.commentType == 2) {

            } else {
                // The clicked position is stored on the item so send can insert the reply directly
                // below it.
                item?.replyPos = position
                show(item)
            }
        }
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    private fun initPop() {
        pop = CommentPop(requireContext())
        pop?.setListener(object : CommentPop.OnSendListener {
            override fun onSend(content: String, comment: Comment?) {
               // Replies are sent only when the popup hands back the comment being answered.
               if (comment != null){
                   send(content,comment)
               }
            }

        })
    }

    private fun show(comment: Comment?) {
        // The popup is given the target comment before it is shown.
        pop?.initData(comment)
        pop?.let { it.show(it) }
    }

    /**
     * Fetches page item.replayPageNo of replies to the comment item.id, and inserts them at
     * position, which is the index of the "more replies" row.
     */
    private fun initMoreList(item: Comment?, position: Int) {
        val map = HashMap<String, Any?>()
        map["targetId"] = ForumHomeDetailActivity.myID
        map["pageNo"] = item?.replayPageNo
        map["topicId"] = item?.id
        api.opusTalks(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs<Comments>())
                ?.to(AutoDispose.autoDisposable<Comments>(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Comments?>() {
                    override fun onSuccess(o: Comments?) {
                        if (o == null) return
                        val list = o.list ?: return
                        val replyPageNo = item?.replayPageNo
                        // Example: replayPageCount 3 and page 1 keeps the row and moves it to page
                        // 2; page 3 then meets 3 >= 3 and removes the row.
                        var replyPageCount: Int? = item?.replayPageCount
                        // replyPageCount starts as the count stored on the row and is only
                        // refreshed from the response on the first reply page, where it is also
                        // kept on the row for the later pages.
                        if (replyPageNo != null && replyPageNo == 1) {
                            replyPageCount = o.pageCount ?: replyPageCount
                            o.pageCount?.let { item?.replayPageCount = it }
                            if (!list.isNullOrEmpty()) {//删除主评论
                                list.removeAt(0)
                            }
                        }

                        list.forEach {
                            it.commentType = 1

                        }

                        if (replyPageNo!! >= replyPageCount!!) {
                            // Once the last reply page is loaded the "more replies" row is
                            // removed, and the insert below fills the slot it left.
                            adapter?.remove(item)
                        } else {
                            // Otherwise the row stays below the new replies, with its loading
                            // state cleared and its page advanced for the next tap.
                            item?.replyExpand = true
                            item?.replyLoad = false
                            item!!.replayPageNo += 1
                            adapter?.notifyItemChanged(position, item)
                        }
                        // Inserting at position puts the new replies above the row, in order,
                        // right after any earlier replies.
                        adapter?.addAll(position, list)
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        // Clearing replyLoad on failure lets the row be tapped again to retry the
                        // same reply page.
                        item?.replyLoad = false
                        adapter?.notifyItemChanged(position, item)
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    private fun send(content:String,comment: Comment){
        val map = HashMap<String, Any?>()
        map["targetId"] = ForumHomeDetailActivity.myID
        // targetType 4 is the same value like sends for these comments.
        map["targetType"] = 4
        map["replyId"] = comment.id
        map["content"] = content
        api.pushTalk(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs<Comment>())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Comment?>() {
                    override fun onSuccess(o: Comment?) {
                        if (o == null)return
                        o.commentType = 1
                        // The new reply is marked commentType 1 and placed just under the row that
                        // was tapped, using replyPos.
                        adapter?.add(comment.replyPos+1,o)
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)

                    }
                })

    }

    private fun like(item: Comment?) {
        val map = HashMap<String, Any?>()
        map["targetId"] = item?.id
        map["targetType"] = 4
        // liked has already been toggled by onItemClick, so a comment that is now liked sends type
        // 1 and an unliked one sends 0.
        map["type"] = if (item?.liked!!) 1 else 0
        api.zan(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }

                    override fun onSuccess(o: RxResult) {

                    }
                })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Comment, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.icon -> {
                PersonalDataActivity.start(requireActivity(), item?.userId)
            }
            R.id.zan -> {
                // Items lacking either liked or diggNum are ignored, since both are needed to
                // change the count.
                if (item?.liked == null || item.diggNum == null) return
                // The count and flag are changed and redrawn before the request, so the UI does
                // not wait for the server.
                if (item.liked == true) {
                    item.diggNum = item.diggNum!! - 1
                    item.liked = false
                } else {
                    item.diggNum = item.diggNum!! + 1
                    item.liked = true
                }
                adapter.notifyItemChanged(position, item)
                like(item)
            }
            R.id.more_layoutOpen -> {
                // replyLoad marks the row as loading, and initMoreList clears it again on either
                // result.
                item?.replyLoad = true
                adapter.notifyItemChanged(position, item)
                initMoreList(item, position)
            }
        }
    }

    override fun notice(o: Comment) {
        // Comments pushed by the host activity go to the top, and the list scrolls there after a
        // 300 ms delay.
        adapter?.add(0,o)
        rv.postDelayed({
            rv.scrollToPosition(0)
        },300)
    }


    override fun bindEvents() {
    }


    override fun onLoad(refreshLayout: RefreshLayout) {
        // The layout is kept so the request callbacks can finish the load-more animation.
        this.refreshLayout = refreshLayout
        // Example: pageCount 3 lets pageNo move 1 to 2 to 3; the next call then reports no more
        // data.
        if (pageNo<pageCount){
            pageNo++
            initList()
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
