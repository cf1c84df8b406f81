/*
 * Shows one shared work on a full-screen page. The detail is loaded through VideoShowViewModel
 * using the id in the arguments, and its LiveData observer fills the ControllerShowView overlay
 * with counts, like and collect state, and either an image pager or a video player. Taps on the
 * overlay go through OnVideoControllerListener into the comment, gift, share, follow, like and
 * collect flows. Some of these use the view model and some call the api directly, with AutoDispose
 * tying each call to the lifecycle. detailVideoData is set when the detail arrives and is read by
 * these actions when they run. For videos, a Timer uploads play events on the main thread every 10
 * s, and pause, stop, completion and view destruction cancel it.
 */
package com.rensalia.wayouji.ui.create.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.flipboard.bottomsheet.BottomSheetLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.databinding.DialogFragmentShowContentBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.create.video.adapter.PictureShowAdapter
import com.rensalia.wayouji.ui.create.video.dialog.PopBaseBottomSheet
import com.rensalia.wayouji.ui.create.video.dialog.ShowTagsDialogFragment
import com.rensalia.wayouji.ui.create.video.dialog.show.GiftDialogFragment
import com.rensalia.wayouji.ui.create.video.dialog.show.GiftRichMoreDialogFragment
import com.rensalia.wayouji.ui.create.video.dialog.show.GiveGiftDialogFragment
import com.rensalia.wayouji.ui.create.video.view.ControllerShowView
import com.rensalia.wayouji.ui.create.video.view.SampleCoverVideo
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.ShowVideoAnimatorUtils
import com.rensalia.wayouji.utils.StrUtil
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Fills the BaseFragment hooks getLayout, bindView, initData and onClicks and adds lifecycle
 * handling for the player and the play timer.
 */
class ShareShowFragment : BaseFragment() {

    companion object {
        private const val SHOW_ID = "show_id"

        /**
         * The millisecond duration and TIME go to NumUtil.divideAndRound. MAX_TIME is the
         * BigDecimal threshold that result must reach before the play timer starts.
         */
        private const val TIME = "1000"
        private const val MAX_TIME = 15

        /**
         * The id goes through the arguments, so each instance loads its own work, also after the
         * system recreates it.
         */
        fun newInstance(showId: String): ShareShowFragment {
            return ShareShowFragment().apply { arguments = Bundle().apply { putString(SHOW_ID, showId) } }
        }

        /**
         * Both the first delay and the period of the play timer, in milliseconds. The first upload
         * comes 10 s after startTimer, then one every 10 s.
         */
        private const val TIMER_SECOND = 10000L
    }

    private var tvGifNum: TextView? = null
    private var tvCollect: TextView? = null
    private var tvLikeCount: TextView? = null

    private var ivCollect: ImageView? = null
    private var ivLike: ImageView? = null
    private var ivFollow: ImageView? = null

    /**
     * Holds the value sent with the next like request, not the shown state: 0 while the work is
     * liked, 1 while not, and -1 until setVideoInfo or a like response sets it. The like observer
     * flips it on each response, so repeated taps alternate.
     */
    private var mLikeState: Int = -1
    /**
     * Uses the same scheme for collecting: 0 while collected, 1 while not, -1 before the detail
     * arrives. It is passed to collectRequest and updated from each collect response.
     */
    private var mCollectState: Int = -1

    private var sampleVideo: SampleCoverVideo? = null
    private lateinit var pop: PopBaseBottomSheet
    /**
     * Comment page to request next. It is reset to 1 when the comment button opens the sheet and
     * set by the sheet's getNextPage. After each response it decides between replacing and
     * appending the list.
     */
    private var pageNo = 1
    /**
     * Read from the arguments on each access, so it is null if the fragment was created without
     * newInstance.
     */
    private val showId: String? get() = arguments?.getString(SHOW_ID)
    /**
     * Read once from KvUtil on first use and compared with author ids to detect the user's own
     * work.
     */
    private val loginUserId: String by lazy { KvUtil.decodeString("userId") }
    /**
     * Last detail emitted by the view model, null until the first non-null emission. Click
     * handlers, the share menu, the gift dialogs and the timer uploads all read it at the moment
     * they run.
     */
    internal var detailVideoData: Works.Work? = null

    val viewModel: VideoShowViewModel by viewModels()
    private lateinit var popAction: PopAction
    private lateinit var bottomSheet: BottomSheetLayout

    /**
     * Holds the gift record rows that startGiftAnim inflates. It is shown only when the work has
     * at least one gift.
     */
    internal lateinit var llContainerAnimView: LinearLayout

    /**
     * Counts timer ticks since the last prepare. onPrepared resets it to 0, and the tick that
     * raises it to 1 also sends the one-off event.
     */
    private var timerCount = 0
    private var timer: Timer? = null
    /**
     * Whether onPause stopped a running timer, so onResume starts it again.
     */
    private var timerPaused = false
    /**
     * Timer ticks run on the Timer's own thread, so the uploads are posted to this main-looper
     * handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Overlay view that holds the counters, icons and image pager looked up in setVideoInfo. Its
     * clicks arrive through OnVideoControllerListener.
     */
    private lateinit var ivController: ControllerShowView

    override fun getLayout(): Int {
        return R.layout.fragment_share_show
    }

    override fun bindEvents() {
    }

    /**
     * Finds the share bottom sheet and the controller overlay, takes the gift row container from
     * inside the overlay, and wires the overlay callbacks before any data exists.
     */
    override fun bindView(view: View) {
        bottomSheet = view.findViewById(R.id.bottom_sheet_share)
        ivController = view.findViewById(R.id.controller_share_show)

        llContainerAnimView = ivController.findViewById<LinearLayout>(R.id.ll_container)

        initClick(ivController)
    }

    override fun initData() {
        // Silences the ijk native log and the GSY debug log and creates the player. It then builds
        // the popups before initObserver, because the delete observer and the share menu rely on
        // popAction being initialized.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        Debuger.disable()
        sampleVideo = SampleCoverVideo(context)
        initPop()
        initObserver()
    }

    /**
     * Registers all LiveData observers first and only then fires the three requests, so each
     * result finds its observer attached. The detail observer drives setVideoInfo. The like and
     * collect observers repaint icons and counts and update the next request value from each
     * response.
     */
    private fun initObserver() {
        viewModel.videoDeailLiveData.observe(this) {
            if (it != null) {
                // Stored before setVideoInfo runs, because setVideoInfo reads liked and collected
                // through this field rather than through its argument.
                detailVideoData = it
                setVideoInfo(ivController, it)

            } else {
                LogUtils.e("Show details is null")
            }
            viewModel.giftRecordResult.observe(this) { records ->
                LogUtils.d("giftRecordResult size ${records?.size}")
            }
        }

        viewModel.likeStateLiveData.observe(this) {
            val data = it.data
            LogUtils.d("showFragment : 点赞资源 ivlike " + (ivLike == null))
            // state 1 means the response reports liked: the filled icon is shown, the next request
            // value becomes 0 and event type 2 is uploaded. Any other state shows the empty icon
            // and sets 1.
            if (data.state == 1) {
                ivLike?.setImageResource(R.drawable.ic_show_mlike_svg)
                mLikeState = 0
                ShowEventUpload.uploadActivityEvent(
                    detailVideoData?.id.toString(), 2, detailVideoData?.subject.toString()
                )
            } else {
                ivLike?.setImageResource(R.drawable.ic_show_un_like_svg)
                mLikeState = 1
            }
            tvLikeCount?.text = data.num.toString()
        }

        viewModel.collectStateLiveData.observe(this) {
            // Mirrors the like observer with event type 4. After either outcome it sends
            // upShowList on the Bus, so every listener for that key receives it.
            if (it.state == 1) {
                ivCollect?.setImageResource(R.drawable.ic_show_collect_svg)
                mCollectState = 0

                ShowEventUpload.uploadActivityEvent(
                    detailVideoData?.id.toString(), 4, detailVideoData?.subject.toString()
                )
            } else {
                ivCollect?.setImageResource(R.drawable.ic_show_un_collect_svg)
                mCollectState = 1
            }
            tvCollect?.text = it.num.toString()
            Bus.sendEvent("upShowList")
        }

        viewModel.delVideoShow.observe(this) {
            // true dismisses the action menu, shows a toast, sends upShowList and finishes the
            // hosting activity, which closes the page. false only shows a toast and leaves the
            // page as it is.
            if (it) {
                popAction.dismiss()
                ToastUtils.showShort("已删除")
                Bus.sendEvent("upShowList")
                this.activity?.finish()
            } else {
                ToastUtils.showShort("删除失败")
            }
        }

        viewModel.getFollowList(this)
        // 初始化数据
        viewModel.initDetailCreate(this, showId)
        // The !! throws only if the arguments lack the id. newInstance always puts a non-null String.
        viewModel.sendGiftsRecordList(this, showId!!, "", 20)
    }

    /**
     * Tapping the overlay itself suspends the player. Every other control is routed through the
     * listener to a method of this fragment or of the view model.
     */
    private fun initClick(ivController: ControllerShowView) {
        ivController.setOnClickListener {
            sampleVideo?.onSuspend()
        }

        ivController.setListener(object : OnVideoControllerListener {
            override fun onReward() {
                showGifsDialogFragment()
            }

            override fun onTagsClick(tag: String) {
                showTagsDialog(tag)
            }

            override fun onContentClick() {
                showContentDialog()
            }

            override fun onFollowClick() {
                follow()
            }

            override fun onHeadClick() {
                PersonalDataActivity.start(requireActivity(), detailVideoData?.userId)
            }

            override fun onLikeClick() {
                // Sends mLikeState, which already holds the opposite of the current state. The
                // icon changes only when likeStateLiveData emits the response.
                viewModel.likeRequest(
                    this@ShareShowFragment, detailVideoData?.id.toString(), mLikeState
                )
            }

            override fun onCommentClick() {
                // Opening the comment sheet always starts from page 1, so the sheet's list is
                // replaced rather than appended to.
                pageNo = 1
                initCommentList()
            }

            override fun onShareClick() {
                // 作者本人时展示自己作品的操作项
                var isMine = detailVideoData?.user?.id == loginUserId
                popAction.initList(isMine)
                popAction.show()
            }

            override fun onCollectClick() {
                viewModel.collectRequest(
                    this@ShareShowFragment, detailVideoData?.id.toString(), mCollectState
                )
            }

            override fun onGifsClick() {
                LogUtils.d("ShowView , 打开微赏")
                showGiveGiftDialogFragment()
            }
        })
    }

    /**
     * Posts the author's user id as targetId. The subscription is disposed with the lifecycle, so
     * a response arriving after that is dropped.
     */
    private fun follow() {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = detailVideoData?.userId
        api.follow(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                    if (o.isSuccess) {
                        // On success the follow icon is passed to inVisibility. A failed result
                        // shows the server message, and a transport error shows the errorMsg
                        // handed over by RxObserver.
                        inVisibility(ivFollow)
                    } else {
                        ToastUtils.showShort(o.message)
                    }
                }

                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })

    }

    private fun initPop() {

        popAction = PopAction(requireContext())
        // popActionListener is non-null here because it is cleared only in onDestroy.
        popAction.setListener(popActionListener!!)

        pop = PopBaseBottomSheet(requireContext())
        pop.setOnListListener(object : PopBaseBottomSheet.OnListListener {
            // Called as the comment sheet scrolls by value. The video scales by (height - value) /
            // height around its top-center pivot. With height 2000 and value 500 the scale is 1500
            // / 2000 = 0.75, so the video shrinks to three quarters and stays pinned to the top
            // edge; value 0 restores 1.
            override fun getScrollListener(value: Int) {
                val x = width / 2.0f
                // 基础缩放比例
                val scale = (height - value).toFloat()

                sampleVideo?.scaleX = scale / height // 将值缩放到 0 到 1 范围内
                sampleVideo?.scaleY = scale / height // 将值缩放到 0 到 1 范围内
                sampleVideo?.pivotX = x
                sampleVideo?.pivotY = 0f
                LogUtils.d("x $x" + "scale $scale" + "scale / height ${scale / height}")
            }

            // When the sheet asks for another page, stores the page number and reuses
            // initCommentList, which appends because pageNo is no longer 1.
            override fun getNextPage(page: Int) {
                pageNo = page
                initCommentList()
            }

            override fun delComment(type: Int, position: Int, grandsonPosition: Int, id: Int) {
            }

            override fun giveLikes(
                type: Int, position: Int, grandsonPosition: Int, id: Int, upOrDown: String?
            ) {

            }
        })
    }

    /**
     * Shows the sheet first, then requests one page of 10 comments for the work. The response is
     * flattened into rows: each top-level comment, then its children marked commentType 1, then a
     * commentType 2 row carrying the parent's id and topicNum when topicNum exceeds 1. A comment
     * with 2 children and topicNum 3 gives 4 rows. Page 1 replaces the sheet's list together with
     * pageCount, and later pages append.
     */
    private fun initCommentList() {
        pop.show(pop)
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = detailVideoData?.id
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        api.opusTalks(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Comments?>() {
                override fun onSuccess(t: Comments?) {
                    // A null body or a null list returns before touching the sheet, so the sheet
                    // keeps whatever rows it had.
                    if (t == null) {
                        return
                    }

                    val new = ArrayList<Comments.Comment>()
                    for (comment in t.list ?: return) {
                        new.add(comment)
                        if (!comment.children.isNullOrEmpty()) {
                            comment.children?.onEach {
                                it.commentType = 1
                            }
                            new.addAll(comment.children!!)
                        }

                        // 展开全部评论，二级回复>1 才设置
                        if (comment.topicNum!! > 1) {
                            val data = Comments.Comment()
                            data.commentType = 2
                            data.id = comment.id
                            data.topicNum = comment.topicNum
                            new.add(data)
                        }
                    }

                    if (pageNo == 1) {
                        pop.setList(new, t.pageCount)
                    } else {
                        pop.setNextList(new)
                    }
                    // The work is handed to the sheet after every page, so the sheet holds the
                    // detail current at that time.
                    pop.initWork(detailVideoData)
                }

                // Errors are ignored, and the sheet stays open with its previous rows.
                override fun onError(
                    e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?
                ) {
                }
            })
    }

    // 标签点击事件
    private fun showTagsDialog(showTag: String) {
        val showTagsDialogFragment =
            ShowTagsDialogFragment.newInstance(showTag)
        showTagsDialogFragment.show(childFragmentManager, "showTagsDialogFragment")

        // TagsDialogDismissListener receives the same dialog instance it is registered on.
        showTagsDialogFragment.setOnShowTagsDialogDismissListener(TagsDialogDismissListener(showTagsDialogFragment))
    }

    private fun showContentDialog() {
        // Inflates a fresh binding on each open and hands its root to the share bottom sheet. The
        // close button only dismisses the sheet.
        val dialogBinding = DialogFragmentShowContentBinding.inflate(LayoutInflater.from(context))
        bottomSheet.showWithSheetView(dialogBinding.root)

        dialogBinding.ivClose.setOnClickListener {
            bottomSheet.dismissSheet()
        }

        val user = detailVideoData?.user
        GlideUtil.loadImage(context, user?.headImgUrl, dialogBinding.ivHead)
        dialogBinding.tvName.text = user?.nickname
        dialogBinding.tvServer.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.kf_show_source_server, 0, 0, 0
        )
        dialogBinding.tvServer.text = detailVideoData?.server?.name ?: ""
        // The server row keeps its text but is hidden when the name is null or empty. The subject
        // row is shown or hidden the same way on each open.
        if (detailVideoData?.server?.name.isNullOrEmpty()) {
            dialogBinding.tvServer.visibility = View.GONE
        }
        if (TextUtils.isEmpty(detailVideoData?.subject)) {
            dialogBinding.tvSubject.visibility = View.GONE
        } else {
            dialogBinding.tvSubject.visibility = View.VISIBLE
            dialogBinding.tvSubject.text = "主题 | ${detailVideoData?.subject}"
        }
        val type = detailVideoData?.tags ?: ""
        LogUtils.d("DialogFragment", "tags $type")
        val content = detailVideoData?.content ?: ""
        // StrUtil.formatString gets childFragmentManager along with the tags and the content.
        // LinkMovementMethod makes any ClickableSpan in the returned text respond to taps.
        val formattedString = StrUtil.formatString(childFragmentManager, type, content)
        LogUtils.d("DialogFragment", "formattedString $formattedString")
        dialogBinding.tvContent.text = formattedString
        dialogBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    // 微赏记录弹窗
    private fun showRichMoreDialogFragment(workId: String, subject: String) {
        // Opened by a tap on any gift row, with the work id and subject, or empty strings when the
        // detail is missing.
        val dialogFragment = GiftRichMoreDialogFragment.newInstance(workId, subject)
        dialogFragment.show(childFragmentManager, "giftRichMoreDialogFragment")
    }

    private fun showGifsDialogFragment() {
        // Missing fields fall back to empty strings and 0, so the dialog always gets non-null
        // arguments.
        val kfId = detailVideoData?.id ?: ""
        val nickName = detailVideoData?.user?.nickname ?: ""
        val url = detailVideoData?.user?.headImgUrl ?: ""
        val totalNum = detailVideoData?.giftNum ?: 0
        val dialogFragment = GiftDialogFragment.onNewInstance(kfId, nickName, url, totalNum)
        dialogFragment.show(childFragmentManager, "GifDialogFragment")
    }

    /**
     * Opens the gift dialog for the current work. On success, NumUtil.addValues adds num to the
     * counter's current text, and the result is written back through numberFilter. A gift row is
     * then appended and the rows are animated upward.
     */
    private fun showGiveGiftDialogFragment() {

        val rewardFragment = GiveGiftDialogFragment.onNewInstance(detailVideoData)
        rewardFragment.show(childFragmentManager, "rewardFragment")
        rewardFragment.setOnGiveGiftSuccessListener(object :
            GiveGiftDialogFragment.GiveGiftSuccessListener {
            override fun onGiveGiftSuccess(num: Int) {
                val giftNum = tvGifNum?.text.toString()
                LogUtils.d("giftNum $giftNum")
                val addValues = NumUtil.addValues(giftNum, num.toString())
                LogUtils.d("addValues $addValues")
                tvGifNum?.text = NumUtil.numberFilter(addValues.toInt())
                // The sender name is the logged-in user's nickname from KvUtil, not the author's.
                val userName = KvUtil.decodeString("nickName")
                startGiftAnim(
                    detailVideoData?.user?.nickname ?: "",
                    userName,
                    num.toString(),
                    detailVideoData?.user?.headImgUrl.toString()
                )
                LogUtils.d("播放动画 llContainerAnimView ： ${llContainerAnimView.childCount}")
                ShowVideoAnimatorUtils.animateViewsMoveUp(llContainerAnimView) {
                    LogUtils.d("animateViewsMoveUp end, childCount ${llContainerAnimView.childCount}")
                }
            }
        })
    }

    // 微赏动画
    internal fun startGiftAnim(author: String, userName: String, num: String, hearUrl: String?) {
        // Inflates with attachToRoot false and then adds the row explicitly, so each call appends
        // exactly one child to llContainerAnimView. The row text joins userName and author, and
        // the count is shown as *num.
        val inflater = layoutInflater
        val itemView = inflater.inflate(
            R.layout.item_show_gift_record_anim, llContainerAnimView, false
        )

        val tvTitle = itemView.findViewById<TextView>(R.id.tv_desc)
        val tvUserNum = itemView.findViewById<TextView>(R.id.tv_gifs_num)
        val ivPhotoTitle = itemView.findViewById<RoundedImageView>(R.id.iv_photo)

        tvTitle.text = "${userName}送给${author}"
        tvUserNum.text = "*$num"
        GlideUtil.loadImage(context, hearUrl, ivPhotoTitle)

        llContainerAnimView.addView(itemView)

        // 添加条目点击跳转微赏更多弹窗
        itemView.setOnClickListener {
            showRichMoreDialogFragment(
                detailVideoData?.id ?: "", detailVideoData?.subject ?: ""
            )
        }
    }

    /**
     * Binds one detail to the overlay. It looks up the counter views and writes the counts through
     * NumUtil.numberFilter, treating null counts as 0. It sets icons and next-request values for
     * like and collect and prepares the image position label. It then calls detailData to choose
     * images or video and registers the pager and follow observers.
     */
    private fun setVideoInfo(
        ivController: ControllerShowView, videoBean: Works.Work
    ) {
        tvCollect = ivController.findViewById(R.id.tvNickname)

        tvCollect = ivController.findViewById(R.id.tv_collect)
        ivCollect = ivController.findViewById(R.id.img_collect)
        tvGifNum = ivController.findViewById(R.id.tv_gifs)
        tvLikeCount = ivController.findViewById(R.id.ivLike)
        ivLike = ivController.findViewById(R.id.img_like)
        ivFollow = ivController.findViewById(R.id.show_play_follow_iv)

        val tvMessage = ivController.findViewById<TextView>(R.id.tv_message)
        val tvShare = ivController.findViewById<TextView>(R.id.tv_share)
        val tvServer = ivController.findViewById<TextView>(R.id.tv_server)
        val tvSubject = ivController.findViewById<TextView>(R.id.tv_subject)

        val viewPager = ivController.findViewById<ViewPager>(R.id.view_pager)
        val tvPagerPosition = ivController.findViewById<TextView>(R.id.tv_pager_position)

        val mGifNum = videoBean.giftNum ?: 0

        tvGifNum?.text = NumUtil.numberFilter(mGifNum)
        tvLikeCount?.text = NumUtil.numberFilter(videoBean.diggNum ?: 0)
        tvCollect?.text = NumUtil.numberFilter(videoBean.collectNum ?: 0)
        tvMessage.text = NumUtil.numberFilter(videoBean.postNum ?: 0)
        tvShare.text = NumUtil.numberFilter(videoBean.shareNum ?: 0)

        // 如果 tvGif 显示 0，隐藏，否则显示父容器
        if (mGifNum > 0) {
            llContainerAnimView.visibility = View.VISIBLE
        } else {
            llContainerAnimView.visibility = View.GONE
        }
        tvServer.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.kf_show_source_server, 0, 0, 0
        )
        tvServer.text = videoBean.server?.name ?: ""
        if (videoBean.server?.name.isNullOrEmpty()) {
            tvServer.visibility = View.GONE
        }
        if (TextUtils.isEmpty(videoBean.subject)) {
            tvSubject.text = ""
            tvSubject.visibility = View.GONE
        } else {
            tvSubject.visibility = View.VISIBLE
            tvSubject.text = "主题 | ${videoBean.subject.toString()}"
        }

        // Read through detailVideoData, which initObserver sets just before this call, so it
        // refers to the same work as videoBean.
        mLikeState = if (detailVideoData?.liked!!) {
            0
        } else {
            1
        }

        mCollectState = if (detailVideoData?.collected!!) {
            0
        } else {
            1
        }

        // 收藏
        if (videoBean.collected) {
            ivCollect?.setImageResource(R.drawable.ic_show_collect_svg)
        } else {
            ivCollect?.setImageResource(R.drawable.ic_show_un_collect_svg)
        }

        // 点赞
        if (videoBean.liked) {
            ivLike?.setImageResource(R.drawable.ic_show_mlike_svg)
        } else {
            ivLike?.setImageResource(R.drawable.ic_show_un_like_svg)
        }

        // Image count captured by the page listener below. It stays 0 for a video.
        var savedImageSize = 0

        // Empty media means an image post: the label starts at 1/N for N parsed images, so 3
        // images show 1/3. Video posts and empty image lists hide the label.
        if (TextUtils.isEmpty(videoBean.media)) {
            val jsonArrayAsString = videoBean.images.toString()
            val imageList = VideoShowFragment.parseJsonArrayToString(jsonArrayAsString)

            if (imageList.isNotEmpty()) {
                tvPagerPosition.visibility = View.VISIBLE
                savedImageSize = imageList.size
                tvPagerPosition.text = "1/$savedImageSize"
                viewPager.currentItem = 0
            } else {
                tvPagerPosition.visibility = View.GONE
            }
        } else {
            tvPagerPosition.visibility = View.GONE
        }

        val viewPage = ivController.findViewById<ViewPager>(R.id.view_pager)
        // detailData chooses between images and video from the same media field and starts
        // playback when there is a video.
        detailData(ivController, viewPage, detailVideoData)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions are 0-based, so selecting index 2 of 3 images shows 3/3.
                tvPagerPosition.text = "${position + 1}/$savedImageSize"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // When the follow list contains the author id, the follow icon goes to inVisibility;
        // otherwise it goes to visible. A null or empty list leaves the icon unchanged.
        viewModel.followLiveData.observe(this) {
            if (it != null) {
                if (!it.followeds.isNullOrEmpty()) {
                    // 获取关注列表，关注不显示关注图标
                    if (it.followeds!!.contains(detailVideoData?.userId)) {
                        inVisibility(ivFollow)
                    } else {
                        visible(ivFollow)
                    }
                }
            }
        }

        // On the user's own work, the follow icon is passed to inVisibility after the observer is
        // registered.
        if (detailVideoData?.userId == loginUserId) {
            inVisibility(ivFollow)
        }
    }

    /**
     * Makes the overlay visible and initializes it with the item. For image posts it shows the
     * pager and stops any play timer. For video posts it hides the pager and starts the player.
     */
    private fun detailData(
        ivController: ControllerShowView, viewPager: ViewPager, item: Works.Work?
    ) {
        ivController.visibility = View.VISIBLE
        ivController.initData(item)

        if (TextUtils.isEmpty(item?.media)) {
            viewPager.visibility = View.VISIBLE
            initPhotoList(viewPager, item)
            stopTimer()
        } else {
            viewPager.visibility = View.GONE
            playVideos()
        }
    }

    private fun initPhotoList(viewPager: ViewPager, work: Works.Work?) {
        val images = work?.images
        if (!images.isNullOrEmpty()) {
            initViewPager(viewPager, images)
        } else {
            LogUtils.e("work images is null or empty")
        }
    }

    /**
     * Drops empty URLs from the parsed list and returns early when the parse yields nothing. The
     * adapter is attached through postDelayed 300 ms on the pager, so the pager stays empty for
     * that interval.
     */
    private fun initViewPager(viewPager: ViewPager, urls: String) {
        val imageUrls = VideoShowFragment.parseJsonArrayToString(urls)
        if (imageUrls.isEmpty()) return

        val dataList = arrayListOf<String>()
        dataList.clear()
        imageUrls.forEach {
            if (it.isNotEmpty()) dataList.add(it)
        }

        viewPager.postDelayed({
            initViewPagerAdapter(viewPager, dataList)
        }, 300)
    }

    /**
     * Keeps up to 3 pages on each side of the current one alive and puts 20 px gaps between pages.
     */
    private fun initViewPagerAdapter(viewPager: ViewPager, dataList: MutableList<String>) {
        // 创建ViewPager的adapter
        val pagerAdapter = PictureShowAdapter(requireContext(), dataList)
        viewPager.adapter = pagerAdapter
        viewPager.pageMargin = 20
        // 设置一个页面之间的预加载页面数
        viewPager.offscreenPageLimit = 3
        viewPager.currentItem = 0// 设置初始页面为第一页
    }

    /**
     * Sets up the GSY player with the work's media URL, caching into the video_catch folder under
     * the app cache. Progress is mirrored into the overlay's bottom bar through post. The
     * callbacks start and stop the play timer. startPlayLogic runs last, so the callbacks are in
     * place before preparation begins.
     */
    private fun playVideos() {
        val videoProgress = ivController.findViewById<ProgressBar>(R.id.bottom_progressbar)
        val source = detailVideoData?.media
        sampleVideo?.setUp(source, true, File(requireContext().cacheDir, "video_catch"), "")
        sampleVideo?.setGSYVideoProgressListener { progress, _, _, _ ->
            videoProgress?.post {
                videoProgress.setProgress(progress.toInt(), true)
            }
        }

        sampleVideo!!.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                LogUtils.d("GSYVideoPlayer", "onPrepared 准备播放")
                // A new prepare resets the tick count, so event type 7 can fire again for this
                // playback. updateEvent then decides whether to start the timer.
                timerCount = 0
                updateEvent()
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                LogUtils.e("GSYVideoPlayer", "onPlayError")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                LogUtils.d("GSYVideoPlayer", "onAutoComplete")
                // Nothing plays until the next prepare, which starts the timer again.
                stopTimer()
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                LogUtils.d("GSYVideoPlayer", "onClickStartIcon")
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                LogUtils.d("GSYVideoPlayer", "onClickStop 视频暂停")
                stopTimer()
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                super.onClickResume(url, *objects)
                LogUtils.d("GSYVideoPlayer", "onClickResume 暂停后恢复播放")
                // Resuming rechecks the duration without resetting timerCount, so the one-off
                // upload is not repeated.
                updateEvent()
            }
        })

        sampleVideo?.startPlayLogic()

    }

    /**
     * Records a share of the work with targetType 12. SharePlatformObserver receives the platform
     * and this fragment to handle the result.
     */
    private fun shareTo(platform: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = detailVideoData?.id
        map["targetType"] = 12

        api.share(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(SharePlatformObserver(platform, this@ShareShowFragment))
    }

    /**
     * Handles the action menu by sharePlatform. 5, 7 and 8 open friend share, community share and
     * report for the work with target type 12, then close the menu. 9 asks the view model to
     * delete, and the menu closes only when delVideoShow reports success. 10 does nothing, and any
     * other value goes to shareTo.
     */
    private var popActionListener: PopAction.OnOptionListener? = object : PopAction.OnOptionListener {
        override fun share(item: ShareTypeBean) {
            when (item.sharePlatform) {
                5 -> {
                    ShareFriendsActivity.start(
                        requireActivity(),
                        detailVideoData?.id,
                        12
                    )
                    dismissSharePop()
                }

                7 -> {
                    ShareCommunitysActivity.start(
                        requireActivity(),
                        detailVideoData?.id,
                        12
                    )
                    dismissSharePop()
                }

                8 -> {
                    ReportActivity.start(
                        requireActivity(),
                        detailVideoData?.id,
                        12
                    )
                    dismissSharePop()
                }

                9 -> {
                    viewModel.delShowVideo(this@ShareShowFragment, detailVideoData?.id ?: "")
                }

                10 -> {

                }

                else -> {
                    shareTo(item.sharePlatform)
                }
            }
        }
    }

    /**
     * Dismisses the menu only when it is showing.
     */
    fun dismissSharePop() {
        if (popAction.isShowing) {
            popAction.dismiss()
        }
    }

    /**
     * Decides from the player's duration whether play time is counted. The millisecond duration
     * and TIME go to NumUtil.divideAndRound, and the BigDecimal result is compared with MAX_TIME.
     * At or above it the timer starts; below it the count resets and any timer stops. A duration
     * of 0 or less changes nothing.
     */
    private fun updateEvent() {
        // 获取视频的播放时长（毫秒）
        val duration = sampleVideo?.duration!!

        if (duration > 0) {
            val second = NumUtil.divideAndRound(
                duration.toString(),
                TIME
            )
            val maxUploadTime = BigDecimal("$MAX_TIME")
            LogUtils.d("second $second ; maxUploadTime : $maxUploadTime")
            if (second >= maxUploadTime) {
                startTimer()
            } else {
                timerCount = 0
                stopTimer()
            }
        }
        // 打印视频时长（毫秒）
        LogUtils.d("GSYVideoPlayer", "Video Duration: $duration ms")
    }


    /**
     * Cancels any existing timer first, so at most one Timer from this method runs. Each tick
     * increments timerCount on the Timer thread and posts to the main handler. The handler uploads
     * event type 5 every time and event type 7 only when the count is 1. With TIMER_SECOND at
     * 10000, the tick at 10 s sends types 5 and 7, and the ticks at 20 s, 30 s and so on send only
     * type 5.
     */
    private fun startTimer() {
        LogUtils.d("开始播放视频计时 startTimer")
        stopTimer()
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                timerCount++
                handler.post {
                    LogUtils.d(
                        "UploadEvent",
                        "开始播放视频计时 performVideoEventUpload 上报事件 10s到了 timerCount $timerCount"
                    )
                    performVideoEventUpload() // 播放视频10s，上报事件
                    if (timerCount == 1) {
                        ShowEventUpload.uploadActivityEvent(
                            detailVideoData?.id.toString(),
                            7,
                            detailVideoData?.subject ?: "",
                            detailVideoData?.serverId.toString()
                        )
                    }
                }
            }
        }, TIMER_SECOND, TIMER_SECOND)
    }

    // 上报视频播放事件
    private fun performVideoEventUpload() {
        // Uploads event type 5 with the work id, the subject (empty when null) and the server id,
        // all as strings.
        ShowEventUpload.uploadActivityEvent(
            detailVideoData?.id.toString(),
            5,
            detailVideoData?.subject ?: "",
            detailVideoData?.serverId.toString()
        )
    }

    /**
     * Cancels and clears the timer. With no timer it only logs, so callers invoke it
     * unconditionally.
     */
    private fun stopTimer() {
        LogUtils.d("定时器清空 ====stopTimer====")
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Records whether a timer was running before stopping it, so onResume restarts counting only
     * for a video that was being timed. timerCount is kept, so the one-off event is not sent
     * again.
     */
    override fun onPause() {
        super.onPause()
        sampleVideo?.onPause()
        timerPaused = timer != null
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        sampleVideo?.onResume()
        if (timerPaused) startTimer()
    }

    /**
     * Releases the player and drops the menu listener reference. The timer has already been
     * stopped in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        sampleVideo?.onDestroy()

        if (popActionListener != null) {
            popActionListener = null
        }
    }

    /**
     * Stops the timer together with the view, so no ticks keep uploading after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTimer()
    }

    override fun onClicks(v: View) {
    }


}
