/*
 * Shows a bottom sheet listing a work's comments, loading further pages of the main list on
 * pull-up and expanding the replies under a comment one page at a time. onCreate wires the views,
 * the click handlers, the list adapter and a CommentPop input popup, in that order. setList and
 * setNextList must come after onCreate, because they use the lateinit sm. Main-list pages are
 * fetched by the OnListListener. Likes, reply pages and new comments are sent from here through
 * RxApi, and their results are applied to the adapter in place. initWork should be called before
 * reply fetches or sends, since both read the work's id.
 */
package com.rensalia.wayouji.ui.create.video.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.video.ShowEventUpload
import com.rensalia.wayouji.ui.create.video.adapter.CommentAdapter
import java.util.HashMap

/**
 * Serves as its own click handler for close and commentRt, and as the child-click handler for the
 * like and more-replies views of each row.
 */
class PopBaseBottomSheet(context: Context) : BottomPopupView(context), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener<Comments.Comment> {

    private var close: ImageView? = null
    lateinit var sm: SmartRefreshLayout
    private var rv: RecyclerView? = null
    /**
     * Input popup shared by the comment button and by row taps; it is built once in initPop and
     * reused, since show keeps it alive after dismiss.
     */
    var pop: CommentPop? = null
    private var commentRt: RelativeLayout? = null
    /**
     * State view placed in the adapter when setList leaves it with no items.
     */
    private lateinit var empty: View
    var adapter: CommentAdapter? = null
    private var onListListener: OnListListener? = null
    /**
     * Last main-list page requested; setList resets it to 1 and only onLoadMore advances it.
     */
    private var pageNo = 1
    /**
     * Total main-list pages as given to setList; load more stops once pageNo reaches it.
     */
    private var pageCount = 1
    /**
     * Work whose comments are shown, set by initWork; its id is the target of reply fetches and
     * new comments.
     */
    private var work: Works.Work? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment
    }

    /**
     * Order matters: the helpers called by initData use the sm, rv and views found by initView.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
        initData()
    }


    //view===========================================================
    private fun initView() {
        close = findViewById(R.id.close)
        sm = findViewById(R.id.sm)
        rv = findViewById(R.id.rv)
        commentRt = findViewById(R.id.commentRt)
        empty = View.inflate(context, R.layout.empty_talk, null)
    }

    //Click=========================================================
    private fun initClick() {
        close?.setOnClickListener(this)
        commentRt?.setOnClickListener(this)
    }

    //Data=========================================================
    private fun initData() {
        initSm()
        initRv()
        initPop()
    }

    //Sm
    private fun initSm() {
        sm.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // With pageCount 3, two pull-ups request pages 2 and 3; the third finds 3 < 3
                    // false and marks the list as having no more data.
                    if (pageNo < pageCount) {
                        pageNo++
                        onListListener?.getNextPage(pageNo)
                    } else {
                        refreshLayout.setNoMoreData(true)
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {

                }
            }
        )
    }

    //Rv
    private fun initRv() {
        adapter = CommentAdapter()
        // Lets the empty stateView set in setList be shown when the list has no items.
        adapter!!.isStateViewEnable = true
        adapter!!.addOnItemChildClickListener(R.id.zan, this)
        adapter!!.addOnItemChildClickListener(R.id.more_layoutOpen, this)
        // Storing the tapped index in replyPos lets send place a reply directly below this row
        // later.
        adapter!!.setOnItemClickListener { adapter, _, i ->
            val item: Comments.Comment? = adapter.getItem(i)
            item?.replyPos = i
            // Opens the input popup with the tapped comment, unlike onClick, which passes null.
            pop?.apply {
                show(this)
                initData(item)
            }

        }
        rv?.layoutManager = LinearLayoutManager(context)
        rv?.adapter = adapter
    }

    //Pop
    private fun initPop() {
        pop = CommentPop(context)
        pop?.setListener(object : CommentPop.OnSendListener {
            override fun onSend(content: String, comment: Comments.Comment?) {
                send(content, comment)
            }
        })
    }

    /**
     * Resets paging for a fresh first page: pageCount is kept when null is passed, and load more
     * is re-enabled before the new items go in.
     */
    fun setList(list: MutableList<Comments.Comment>?, pageCount: Int?) {
        pageNo = 1
        if (pageCount != null) this.pageCount = pageCount
        sm.setNoMoreData(false)
        adapter?.submitList(list)
        // Items are checked after submitList, so a null or empty list shows the empty layout.
        adapter?.items?.isEmpty()?.let {
            if (it) adapter?.stateView = empty
        }
    }

    //点击更多===================================================================================
    fun setNextList(list: MutableList<Comments.Comment>?) {
        // Ends the load-more indicator started by onLoadMore before appending; a null or empty
        // page adds nothing.
        sm.finishLoadMore()
        if (list.isNullOrEmpty()) {
        } else {
            adapter?.addAll(list)
        }
    }

    //打开更多列表==================================================================================
    private fun initMoreList(comment: Comments.Comment?, position: Int) {
        // Requests one page of replies under the comment, using its own replayPageNo as the page
        // and its id as topicId.
        val map = HashMap<String, Any?>()
        map["targetId"] = work?.id
        map["pageNo"] = comment?.replayPageNo
        map["topicId"] = comment?.id
        RxManager.getInstance().create(RxApi::class.java)
            .opusTalks(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Comments?>() {
                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                    comment?.replyLoad = false
                    adapter?.notifyItemChanged(position, comment)
                    ToastUtils.showShort(errorMsg)
                }

                override fun onSuccess(o: Comments?) {
                    o ?: return
                    val list = o.list ?: return
                    var pageCount: Int? = comment?.replayPageCount
                    val pageNo: Int? = comment?.replayPageNo
                    // On the first reply page, the server's pageCount is stored on the comment and
                    // the first returned entry is dropped before insertion.
                    if (pageNo != null && pageNo == 1) {
                        o.pageCount?.let {
                            pageCount = it
                            comment?.replayPageCount = it
                        }
                        if (list.isNotEmpty()) list.removeAt(0)
                    }
                    // Fetched entries are marked with commentType 1, the same value send gives a
                    // new reply.
                    for (comment2 in list) {
                        comment2.commentType = 1
                    }
                    // Example: replayPageNo 1 and server pageCount 3 keep the row, mark it
                    // expanded and move it to page 2. At page 3, 3 >= 3 removes the row.
                    if (pageNo!! >= pageCount!!) {
                        adapter?.remove(comment!!)
                    } else {
                        comment?.replyExpand = true
                        comment?.replyLoad = false
                        comment?.replayPageNo = comment?.replayPageNo?.plus(1)!!
                        adapter?.notifyItemChanged(position, comment)
                    }
                    // Replies go in at the row's own index, above the row when it stays, or in its
                    // place once it has been removed.
                    adapter?.addAll(position, list)
                }
            })
    }

    //点赞===================================================================================
    private fun like(item: Comments.Comment?) {
        val map = HashMap<String, Any?>()
        map["targetId"] = item?.id
        map["targetType"] = 4
        // Computed after onItemClick has already toggled liked, so it sends the new state: a row
        // just liked sends 1, and one just unliked sends 0.
        map["type"] = if (item?.liked!!) 1 else 0
        RxManager.getInstance().create(RxApi::class.java)
            .zan(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                // Success changes nothing, and onError only shows the message; the count and flag
                // toggled in onItemClick stay as set.
                override fun onSuccess(o: RxResult) {}
                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    //POP发送===================================================================================
    private fun send(
        content: String, comment: Comments.Comment?,
    ) {
        val map = HashMap<String, Any?>()
        map["targetId"] = work?.id
        // Both branches send targetType 12; a reply differs only by carrying replyId.
        if (comment == null) {
            map["targetType"] = 12
        } else { //回复
            map["targetType"] = 12
            map["replyId"] = comment.id
        }
        map["content"] = content
        RxManager.getInstance().create(RxApi::class.java)
            .pushTalk(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Comments.Comment?>() {
                override fun onSuccess(addComments: Comments.Comment?) {
                    addComments ?: return
                    // A top-level comment goes to index 0. A reply to a row tapped at index 4 goes
                    // to index 5, under that row.
                    if (comment == null) {
                        adapter?.add(0, addComments)
                    } else { //回复
                        addComments.commentType = 1
                        adapter?.add(comment.replyPos + 1, addComments)
                    }
                    val s = work?.id.toString() //评论媒体id
                    // Reports the comment action with the work's id and subject converted to
                    // strings.
                    ShowEventUpload.uploadActivityEvent(s, 3, work?.subject.toString()) //上传事件
                }

                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
            // The comment button opens the input popup with no comment attached.
            R.id.commentRt ->
                pop?.apply {
                    show(this)
                    initData(null)
                }
        }
    }

    //Show======================================================================================
    fun show(pop: BasePopupView) {
        // The popup is kept after dismiss so the single CommentPop can be shown again; it gets no
        // shadow and no keyboard move-up.
        XPopup.Builder(context).hasShadowBg(false).moveUpToKeyboard(false).isViewMode(true)
            .isDestroyOnDismiss(false).isThreeDrag(false).setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {}
                // Back closes this sheet itself as well as the input popup, and returning false
                // lets the input popup dismiss itself.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    dismiss()
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                override fun beforeShow(popupView: BasePopupView?) {}
                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun onDrag(
                    popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean,
                ) {
                    // Forwards each drag distance of the shown popup to the listener.
                    onListListener?.getScrollListener(value)
                }

                override fun onClickOutside(popupView: BasePopupView?) {}
                override fun onCreated(popupView: BasePopupView?) {}
            }).asCustom(pop).show()
    }

    override fun getPopupHeight(): Int {
        // On a 2400 px tall screen, the sheet is 1680 px.
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    //点击
    override fun onItemClick(
        adapter: BaseQuickAdapter<Comments.Comment, *>, view: View, position: Int
    ) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.zan -> {
                item?.apply {
                    // This return leaves onItemClick itself, because apply is inline, so rows
                    // missing liked or diggNum are neither toggled nor sent.
                    if (liked == null || diggNum == null) return
                    // The count and flag are flipped and redrawn at once, before the request in
                    // like is made.
                    if (liked == true) {
                        diggNum = diggNum?.minus(1)
                        liked = false
                    } else {
                        diggNum = diggNum?.plus(1)
                        liked = true
                    }
                    adapter.notifyItemChanged(position, item)
                    like(item)
                }
            }
            R.id.more_layoutOpen -> {
                // Marks the row as loading and redraws it before the request; initMoreList clears
                // the flag on error or when more pages remain.
                item?.replyLoad = true
                adapter.notifyItemChanged(position, item)
                initMoreList(item, position)
            }
        }
    }

    fun initWork(work: Works.Work?) {
        this.work = work
    }

    fun setOnListListener(onListListener: OnListListener?) {
        this.onListListener = onListListener
    }

    /**
     * Of these four methods, the class itself calls only getNextPage and getScrollListener.
     */
    interface OnListListener {
        fun getNextPage(page: Int)
        fun delComment(type: Int, position: Int, parentPosition: Int, id: Int)
        fun giveLikes(type: Int, parentPosition: Int, position: Int, id: Int, upOrDown: String?)
        fun getScrollListener(value: Int)
    }
}
