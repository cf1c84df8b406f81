/*
 * Shows a vertically paged feed of works, each either a video or a set of images, with like,
 * collect, follow, comment, gift and share actions. The works arrive as a JSON array in the
 * arguments. When a page settles, ViewPagerLayoutManager picks that work and its details are
 * requested through VideoShowViewModel. The detail LiveData then fills the item's
 * ControllerShowView and either moves the single shared SampleCoverVideo into that item and plays
 * it, or sets up an image ViewPager. While a video of at least 15 seconds plays, a Timer posts
 * event uploads to the main thread every 10 seconds; onPause stops it and onResume restarts it.
 */
package com.rensalia.wayouji.ui.create.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.flipboard.bottomsheet.BottomSheetLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.share.ShareCommunitysActivity
import com.rensalia.wayouji.bean.share.ShareFriendsActivity
import com.rensalia.wayouji.bean.show.ShowZanBean
import com.rensalia.wayouji.chat.Utils.TimeUtils
import com.rensalia.wayouji.databinding.DialogFragmentShowContentBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.CollectBean
import com.rensalia.wayouji.ui.create.report.ReportActivity
import com.rensalia.wayouji.ui.create.video.adapter.PictureShowAdapter
import com.rensalia.wayouji.ui.create.video.adapter.VideoShowAdapter
import com.rensalia.wayouji.ui.create.video.dialog.PopBaseBottomSheet
import com.rensalia.wayouji.ui.create.video.dialog.ShowTagsDialogFragment
import com.rensalia.wayouji.ui.create.video.dialog.show.GiftDialogFragment
import com.rensalia.wayouji.ui.create.video.dialog.show.GiftRichMoreDialogFragment
import com.rensalia.wayouji.ui.create.video.dialog.show.GiveGiftDialogFragment
import com.rensalia.wayouji.ui.create.video.view.ControllerShowView
import com.rensalia.wayouji.ui.create.video.view.SampleCoverVideo
import com.rensalia.wayouji.ui.create.video.view.layoutmanager.OnViewPagerListener
import com.rensalia.wayouji.ui.create.video.view.layoutmanager.ViewPagerLayoutManager
import com.rensalia.wayouji.ui.forum.ShareTypeBean
import com.rensalia.wayouji.ui.forum.pop.PopAction
import com.rensalia.wayouji.ui.person.PersonalDataActivity
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.ShowVideoAnimatorUtils
import com.rensalia.wayouji.utils.StrUtil

import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class VideoShowFragment : BaseFragment() {
    private val TAG = "VideoShowFragment"

    companion object {
        const val SHOW_VIDEO_JSON_DATA = "video_show_json_data"
        const val SHOW_VIDEO_CURR_POS = "video_show_curr_position"
        private const val SHOW_VIDEO_PAGE_SOURCE = "video_show_page_source"

        private const val SHOW_VIDEO_SERVICE_ID = "video_show_service_id"

        /**
         * Kept in the companion object, so one value is shared by every instance of this fragment.
         * Each initData overwrites it from its own arguments, and setVideoInfo and
         * showContentDialog compare it with a work's server id.
         */
        private var serviceId = ""

        // 10 秒定时
        private const val TIMER_SECOND = (10 * 1000).toLong()
        /**
         * Minimum time the fragment must have been open before upWatchTimeEvent reports anything,
         * measured from the startTime set in bindEvents.
         */
        private const val TIMER_SECOND_30 = (30 * 1000).toLong()

        /**
         * Passed as the divisor string to NumUtil.divideAndRound, together with the player
         * duration in milliseconds; the result is compared with MAX_TIME.
         */
        private const val TIME = "1000"

        /**
         * Threshold in seconds for updateEvent: only a video at least this long starts the
         * periodic event timer.
         */
        private const val MAX_TIME = 15

        /**
         * Sent as the target type with the share, report and share-count requests for these works.
         */
        const val SHOW_TARGET_TYPE = 12
        /**
         * Builds the fragment from the JSON list of works, the index to open first and a source
         * tag. The source decides which id is used to fetch details. Without a service id,
         * initData stores an empty string in the shared serviceId.
         */
        fun newInstance(jsonData: String, position: Int, source: String): VideoShowFragment {
            val fragment = VideoShowFragment()
            val args = Bundle()
            args.putString(SHOW_VIDEO_JSON_DATA, jsonData)
            args.putInt(SHOW_VIDEO_CURR_POS, position)
            args.putString(SHOW_VIDEO_PAGE_SOURCE, source)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the three-argument form, but also passes the service id. For the community
         * settings source, works from that server get a different icon.
         */
        fun newInstance(jsonData: String, position: Int, source: String, serviceId: String): VideoShowFragment {
            val fragment = VideoShowFragment()
            val args = Bundle()
            args.putString(SHOW_VIDEO_JSON_DATA, jsonData)
            args.putInt(SHOW_VIDEO_CURR_POS, position)
            args.putString(SHOW_VIDEO_PAGE_SOURCE, source)
            args.putString(SHOW_VIDEO_SERVICE_ID, serviceId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Parses a JSON array of strings; a null or empty result becomes an empty list, so callers
         * can test isEmpty. A null images field turned into the text "null" by toString parses to
         * null and so yields an empty list. Malformed JSON is not caught here, and Gson's
         * exception reaches the caller.
         */
        fun parseJsonArrayToString(jsonArrayString: String): List<String> {
            val gson: Gson = Gson()
            val list = gson.fromJson<List<String>>(jsonArrayString, object : TypeToken<List<String?>?>() {}.getType())
            if (list.isNullOrEmpty()) {
                return listOf<String>()
            }
            return list
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_show_video
    }

    /**
     * Reports page events that drive detail loading, and finds the item view for a position, which
     * is null when that item is not laid out.
     */
    var manager: ViewPagerLayoutManager? = null

    var pop: PopBaseBottomSheet? = null
    /**
     * One player instance is reused for every page: initVideo detaches it from its previous parent
     * and inserts it into the current item.
     */
    var sampleVideo: SampleCoverVideo? = null
    var adapter: VideoShowAdapter? = null
    var rv: RecyclerView? = null

    val viewModel: VideoShowViewModel by viewModels()

    var bottomSheet: BottomSheetLayout? = null

    private var ivController: ControllerShowView? = null

    /**
     * Index of the page on screen; it starts from the arguments and is updated on each page
     * selection, and a successful delete removes this index.
     */
    private var currPosition: Int = 0

    /**
     * Last position passed to startPlay; -1 until a video is first started.
     */
    private var curPlayPos = -1
    /**
     * Comment page to request; set to 1 when the comment button is tapped, and set by the sheet
     * when it asks for more.
     */
    private var pageNo = 1
    /**
     * Works parsed from the arguments and indexed by page position in the pager callbacks; it must
     * stay in step with the adapter's items, so delete removes the same index from both.
     */
    private var mVideosList: List<Works.Work>? = null

    /**
     * These views are looked up again in setVideoInfo, so they refer to the page whose details
     * arrived last.
     */
    private var tvLikeCount: TextView? = null
    private var tvCollect: TextView? = null
    private var ivCollect: ImageView? = null
    private var ivLike: ImageView? = null
    private var tvGifNum: TextView? = null
    private var ivFollow: ImageView? = null

    /**
     * Value sent with the next like or collect request: 0 when the work is currently liked or
     * collected, 1 when not. Both are set from the detail data and flipped by the request results.
     */
    private var mLikeState = -1
    private var mCollectState = -1

    private var pageSource: String = ""

    /**
     * Main-thread handler that takes timer ticks off the Timer thread before events are uploaded.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ticks of the current timer; reset to 0 in onPrepared and when the video is too short, so the
     * first-tick event goes out once per prepared playback.
     */
    private var timerCount = 0
    private var timer: Timer? = null
    /**
     * Set in onPause to whether a timer was running, so onResume restarts counting only in that
     * case.
     */
    private var timerPaused = false
    private var startTime: Long = 0
    /**
     * Computed on first access and then kept for the fragment's life.
     */
    private val loginUserId: String by lazy {
        initLoginUserId()
    }

    /**
     * Evaluated once, on first use in upWatchTimeEvent, and not read again afterwards; null makes
     * upWatchTimeEvent report straight away.
     */
    private val watchTimeEvent: WatchTimeEvent? by lazy {
        initWatchTimeEvent()
    }

    override fun bindEvents() {
        startTime = System.currentTimeMillis()
    }

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.parent_rv)
        bottomSheet = view.findViewById(R.id.bottom_sheet)
    }

    /**
     * Order matters: initRv creates the adapter that initList fills, and initPop creates
     * popAction, which the delete observer registered in initObserver dismisses. pageSource and
     * serviceId are read first because the pager callbacks and setVideoInfo depend on them.
     */
    override fun initData() {
        pageSource = arguments?.getString(SHOW_VIDEO_PAGE_SOURCE, "") ?: ""
        serviceId = arguments?.getString(SHOW_VIDEO_SERVICE_ID, "") ?: ""
        viewModel.getFollowList(this)
        initRv()
        initList()
        initPop()
        initObserver()
    }

    /**
     * currPosition is read even when the JSON is missing; in that case the list stays null and
     * nothing is added to the adapter.
     */
    private fun initList() {
        val jsonData: String? = arguments?.getString(SHOW_VIDEO_JSON_DATA)
        currPosition = arguments?.getInt(SHOW_VIDEO_CURR_POS) ?: 0
        if (TextUtils.isEmpty(jsonData)) {
            return
        }
        mVideosList = GsonUtils.fromJson<List<Works.Work>?>(jsonData, object : TypeToken<List<Works.Work?>?>() {}.getType())
        if (!mVideosList.isNullOrEmpty()) {
            adapter?.addAll(mVideosList!!)
        }
    }

    private fun initObserver() {
        // Detail results are applied only once a page's controller has been found. detailVideoData
        // is assigned before setVideoInfo because setVideoInfo reads the like and collect flags
        // from it.
        viewModel.videoDeailLiveData.observe(this) { works: Works.Work? ->
            if (works != null) {
                if (ivController != null) {
                    detailVideoData = works
                    setVideoInfo(ivController!!, works)
                }
            }
        }

        // Registered once, so each gift record result is handled by a single observer.
        viewModel.giftRecordResult.observe(this, initGiftRecordObserver(this))

        // State 1 means the work is now liked: the icon switches, the next request value becomes 0
        // and an activity event with code 2 is uploaded. Any other state shows the unliked icon
        // and sets 1. The count shown is the server's number, not a local increment.
        viewModel.likeStateLiveData.observe(this) { bean: ShowZanBean ->
            val data = bean.data
            LogUtils.d("showFragment : 点赞资源 ivlike " + (ivLike == null))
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

        // Same pattern as likes, with event code 4, plus an upShowList bus event sent on every
        // result.
        viewModel.collectStateLiveData.observe(this) { bean: CollectBean ->
            if (bean.state == 1) {
                ivCollect?.setImageResource(R.drawable.ic_show_collect_svg)
                mCollectState = 0
                ShowEventUpload.uploadActivityEvent(
                    detailVideoData?.id.toString(), 4, detailVideoData?.subject.toString()
                )
            } else {
                ivCollect?.setImageResource(R.drawable.ic_show_un_collect_svg)
                mCollectState = 1
            }
            tvCollect?.text = bean.num.toString()
            Bus.sendEvent("upShowList")
        }
        // On success the share sheet is closed and the current index is removed from both
        // mVideosList and the adapter, so positions stay aligned; on failure only a toast is
        // shown.
        viewModel.delVideoShow.observe(this) { isSuccess: Boolean ->
            if (isSuccess) {
                popAction.dismiss()
                ToastUtils.showShort("已删除")
                mVideosList = mVideosList?.filterIndexed { index, _ -> index != currPosition }
                adapter?.removeAt(currPosition)
                Bus.sendEvent("upShowList")
            } else {
                ToastUtils.showShort("删除失败")
            }
        }
    }

    /**
     * Adds one gift row (sender, "送给", author, times the count, avatar) to the current item's
     * animation container. The view is inflated against the container for layout params but
     * attached with addView. Tapping the row opens the full gift list for the current work;
     * callers animate the container afterwards.
     */
    internal fun startGiftAnim(author: String?, userName: String?, num: String?, hearUrl: String?) {
        val inflater = layoutInflater
        val mView = inflater.inflate(R.layout.item_show_gift_record_anim, llContainerAnimView, false)

        val desc = mView.findViewById<TextView>(R.id.tv_desc)
        val giftNum = mView.findViewById<TextView>(R.id.tv_gifs_num)
        val ivPhoto = mView.findViewById<RoundedImageView>(R.id.iv_photo)

        desc.text = "$userName" + "送给" + author
        giftNum.text = "*$num"

        GlideUtil.loadImage(requireContext(), hearUrl, ivPhoto)
        llContainerAnimView?.addView(mView)
        mView.setOnClickListener {
            showRichMoreDialogFragment(
                detailVideoData?.id ?: "",
                detailVideoData?.subject ?: ""
            )
        }
    }

    /**
     * Sets up the layout manager and adapter and jumps to the start index 300 ms later.
     * onInitComplete handles the first page and onPageSelected each later one: both bind the
     * item's controller, pick the work at that index and request its details and the first 20 gift
     * records. The detail result then leads to setVideoInfo and playback.
     */
    private fun initRv() {
        manager = ViewPagerLayoutManager(context)
        manager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                LogUtils.d("OnViewPagerListener . onInitComplete currPosition ${currPosition} ")
                findItemControllerView(currPosition)

                videoBean = mVideosList!![currPosition]

                // 来源为个人主页时使用作品 id，否则使用 targetId
                val targetId = if (pageSource == "PersonalDataActivity") {
                    videoBean!!.id
                } else {
                    videoBean!!.targetId
                }

                viewModel.initDetailCreate(this@VideoShowFragment, targetId)
                viewModel.sendGiftsRecordList(this@VideoShowFragment, targetId!!, "", 20)
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                LogUtils.d("OnViewPagerListener . onPageSelected  position " + position + " ")

                currPosition = position
                findItemControllerView(position)

                videoBean = mVideosList!![position]
                // Pauses the shared player when the new work has no media and resumes it
                // otherwise; switching the source happens later, when the detail result reaches
                // startPlay.
                val media = videoBean!!.media
                if (media == null) {
                    sampleVideo?.onPause()
                } else {
                    sampleVideo?.onResume()
                }

                // 来源为个人主页时使用作品 id，否则使用 targetId
                val targetId = if (pageSource == "PersonalDataActivity") {
                    videoBean!!.id
                } else {
                    videoBean!!.targetId
                }
                viewModel.initDetailCreate(this@VideoShowFragment, targetId)
                viewModel.sendGiftsRecordList(this@VideoShowFragment, targetId!!, "", 20)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {

            }
        })


        adapter = VideoShowAdapter()
        rv?.layoutManager = manager
        rv?.adapter = adapter
        sampleVideo = SampleCoverVideo(context)
        // The scroll runs after initData has also called initList, so the works are in the adapter
        // by then.
        rv?.postDelayed({
            LogUtils.d("OnViewPagerListener . postDelayed currPosition ${currPosition} ")
            rv?.scrollToPosition(currPosition)
        }, 300)
    }

    /**
     * curPlayPos is updated even when the item view is not found.
     */
    private fun startPlay(position: Int) {
        curPlayPos = position
        // manager.findViewByPosition(position) 为 null 时直接返回
        val viewItem = manager?.findViewByPosition(position) ?: return
        val controller = viewItem.findViewById<ViewGroup>(R.id.parentRt)
        val controller_show = controller.findViewById<ControllerShowView>(R.id.controller_show)
        initVideo(controller, sampleVideo, controller_show)
    }

    /**
     * Takes the URL from detailVideoData rather than from the adapter items, so it must run after
     * the detail result for this page. The player caches into video_catch under the app cache
     * directory and mirrors progress onto the item's bottom bar. Its callbacks drive the event
     * timer: onPrepared resets the tick count and checks the duration, a pause stops the timer,
     * and a resume checks again.
     */
    private fun playVideos(position: Int, ivController: ControllerShowView) {
        val items: List<Works.Work?>? = adapter?.items
        if (items.isNullOrEmpty()) return
        val progressBar = ivController.findViewById<ProgressBar>(R.id.bottom_progressbar)
        val url = detailVideoData?.media
        LogUtils.d(TAG, "media $url ;  id ${detailVideoData?.id}")
        sampleVideo?.setUp(url, true, File(requireContext().cacheDir, "video_catch"), "")
        sampleVideo?.setGSYVideoProgressListener { progress: Long, secProgress: Long, currentPosition: Long, duration: Long ->
            progressBar?.post {
                progressBar.setProgress(progress.toInt(), true)
            }
        }

        sampleVideo!!.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                Log.d("GSYVideoPlayer", "onPrepared 准备播放")
                timerCount = 0
                updateEvent()
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                Log.e("GSYVideoPlayer", "onPlayError")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                Log.d("GSYVideoPlayer", "onAutoComplete")
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                Log.d("GSYVideoPlayer", "onClickStartIcon")
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                // 点击暂停
                Log.d("GSYVideoPlayer", "onClickStop 视频暂停")
                stopTimer()
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                super.onClickResume(url, *objects)
                // 暂停后恢复播放
                Log.d("GSYVideoPlayer", "onClickResume 暂停后恢复播放")
                updateEvent()
            }
        })

        sampleVideo?.startPlayLogic()
    }

    /**
     * Feed entry of the current page; supplies the id for the detail request and the avatar URL
     * for gift rows.
     */
    private var videoBean: Works.Work? = null

    /**
     * Gift animation container of the current item; setVideoInfo shows it only when the work has
     * gifts.
     */
    internal var llContainerAnimView: LinearLayout? = null

    /**
     * Points the fragment's fields at the controller inside the item at position and attaches
     * click handlers. If that item is not laid out, the previous bindings stay.
     */
    private fun findItemControllerView(position: Int) {

        val viewItem: View = manager?.findViewByPosition(position) ?: return
        val controller = viewItem.findViewById<ViewGroup>(R.id.parentRt)

        ivController = controller.findViewById<ControllerShowView>(R.id.controller_show)
        llContainerAnimView = ivController?.findViewById(R.id.ll_container)//礼物动画相关View
        initClick(ivController!!)
    }

    /**
     * 把播放器从原来的父布局移到当前 item 中并开始播放
     */
    private fun initVideo(controller: ViewGroup, sampleVideo: View?, ivController: ControllerShowView) {
        if (sampleVideo != null) {
            val vg = sampleVideo.parent
            vg?.let { (it as ViewGroup).removeView(sampleVideo) }
        }
        // Index 0 makes the player the first child, so children after it, such as the controller
        // overlay, draw on top.
        controller.addView(sampleVideo, 0)
        playVideos(curPlayPos, ivController)
    }

    /**
     * Detail of the current page from the view model; most actions read their ids and flags from
     * here.
     */
    internal var detailVideoData: Works.Work? = null

    /**
     * Refreshes the current page from a detail result: counts, server label, subject, like and
     * collect icons and state, and the image page indicator. It then calls detailData to start the
     * video or the images. The follow icon is hidden when the follow list contains the author.
     */
    private fun setVideoInfo(controller: ControllerShowView, item: Works.Work) {
        tvCollect = controller.findViewById<TextView>(R.id.tvNickname)
        tvCollect = controller.findViewById<TextView>(R.id.tv_collect)
        ivCollect = controller.findViewById<ImageView>(R.id.img_collect)
        tvGifNum = controller.findViewById(R.id.tv_gifs)
        tvLikeCount = controller.findViewById<TextView>(R.id.ivLike)
        ivLike = controller.findViewById<ImageView>(R.id.img_like)
        ivFollow = controller.findViewById<ImageView>(R.id.show_play_follow_iv)

        val tvCommentCount = controller.findViewById<TextView>(R.id.tv_message)
        val tvShark = controller.findViewById<TextView>(R.id.tv_share)
        val tvServer = controller.findViewById<TextView>(R.id.tv_server)
        val tvSubject = controller.findViewById<TextView>(R.id.tv_subject)

        val viewPager = controller.findViewById<ViewPager>(R.id.view_pager)        //图文
        val tvPagerPosition = controller.findViewById<TextView>(R.id.tv_pager_position)


        val collectNum = item.giftNum ?: 0
        tvGifNum?.text = NumUtil.numberFilter(collectNum)
        tvLikeCount?.text = NumUtil.numberFilter(item.diggNum ?: 0)
        tvCollect?.text = NumUtil.numberFilter(item.collectNum ?: 0)
        tvCommentCount.text = NumUtil.numberFilter(item.postNum ?: 0)
        tvShark.text = NumUtil.numberFilter(item.shareNum ?: 0)
        if (collectNum > 0) {
            llContainerAnimView?.visibility = View.VISIBLE
        } else {
            llContainerAnimView?.visibility = View.GONE
        }

        // Only for the community settings source: works whose server id equals the shared
        // serviceId get bg_other_community, and others get the source-server icon.
        if (pageSource == "CommunityShowSettingActivity") {
            if (serviceId == item.server?.id) {
                tvServer.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.bg_other_community, 0, 0, 0
                )
            } else {
                tvServer.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.kf_show_source_server, 0, 0, 0
                )
            }
        }

        tvServer.text = item.server?.name ?: ""
        if (item.server?.name.isNullOrEmpty()) tvServer.visibility = View.GONE

        if (TextUtils.isEmpty(item.subject)) {
            tvSubject.text = ""
            tvSubject.visibility = View.GONE
        } else {
            tvSubject.visibility = View.VISIBLE
            tvSubject.text = "主题 | " + item.subject
        }


        // Reads from detailVideoData, which the observer sets to this same item just before the
        // call; liked true gives 0 and false gives 1.
        mLikeState = if (detailVideoData?.liked!!) 0 else 1
        mCollectState = if (detailVideoData?.collected!!) 0 else 1


        if (item.collected) {
            ivCollect?.setImageResource(R.drawable.ic_show_collect_svg)
        } else {
            ivCollect?.setImageResource(R.drawable.ic_show_un_collect_svg)
        }

        if (item.liked) {
            ivLike?.setImageResource(R.drawable.ic_show_mlike_svg)
        } else {
            ivLike?.setImageResource(R.drawable.ic_show_un_like_svg)
        }

        //图文展示相关

        var totalCount = 0
        //判断是否展示切图
        if (item.media.isNullOrEmpty()) {
            // 初始化页码指示
            val imageUrls = parseJsonArrayToString(item.images.toString())
            // For image works the indicator starts at 1/n; for example, three URLs give "1/3", and
            // the page listener updates it on swipes.
            if (!imageUrls.isNullOrEmpty()) {
                tvPagerPosition.visibility = View.VISIBLE
                totalCount = imageUrls.size
                tvPagerPosition.text = "1/$totalCount"

                viewPager.currentItem = 0
            } else {
                tvPagerPosition.visibility = View.GONE
            }
        } else {
            tvPagerPosition.visibility = View.GONE
        }

        //多图展示
        val ivController = controller.findViewById<ViewPager>(R.id.view_pager)
        detailData(controller, ivController, detailVideoData)  //详细数据回显
        // totalCount is 0 for video works, or when no image URLs parse.
        viewPager.addOnPageChangeListener(setVideoInfoPageChangeListener(tvPagerPosition, totalCount))


        // When the follow list is null or empty, the icon keeps its current visibility.
        viewModel.followLiveData.observe(this) {
            if (it != null) {
                val followeds = it.followeds
                if (!followeds.isNullOrEmpty()) {
                    if (followeds.contains(detailVideoData?.userId)) {
                        inVisibility(ivFollow)
                    } else {
                        visible(ivFollow)
                    }
                }
            }
        }

        // Hides the follow icon when the work belongs to the logged-in user at the time of this
        // call.
        if (detailVideoData?.userId == loginUserId) {
            inVisibility(ivFollow)
        }
    }


    /**
     * Chooses the display by media: an empty media value shows the image pager and stops any
     * running event timer. Otherwise the pager is hidden and the shared player is moved into the
     * current item and started.
     */
    private fun detailData(controller: ControllerShowView, viewPager: ViewPager, item: Works.Work?) {
        controller.visibility = View.VISIBLE
        controller.initData(item)
        if (item?.media.isNullOrEmpty()) {
            viewPager.visibility = View.VISIBLE
            initPhotoList(viewPager, item)
            stopTimer()
        } else {
            viewPager.visibility = View.GONE
            startPlay(currPosition)
        }
    }

    private fun initPhotoList(viewPager: ViewPager, detailVideoBean: Works.Work?) {
        val imageUrls = detailVideoBean?.images
        if (!imageUrls.isNullOrEmpty()) {
            initViewPager(viewPager, imageUrls)
        } else {
            LogUtils.e("work images is null or empty")
        }
    }


    /**
     * 初始化切图
     */
    private fun initViewPager(viewPager: ViewPager, imagesUrl: String) {
        // Empty strings are dropped, so ["a","","b"] gives two pages. The adapter is set 300 ms
        // later through the pager's own post.
        val imgUrls = parseJsonArrayToString(imagesUrl)
        if (imgUrls.isEmpty()) {
            return
        }

        val imgUrlList = ArrayList<String>()
        imgUrlList.clear()
        for (imageUrl in imgUrls) {
            if (imageUrl.isNotEmpty()) {
                imgUrlList.add(imageUrl)
            }
        }
        viewPager.postDelayed({ initViewPagerAdapter(viewPager, imgUrlList) }, 300)
    }

    private fun initViewPagerAdapter(viewPager: ViewPager, dataList: List<String>) {
        // Starts on the first image, keeps up to three pages on each side in memory and leaves a
        // 20 px gap between pages.
        viewPager.adapter = PictureShowAdapter(mcontext, dataList)
        viewPager.pageMargin = 20
        viewPager.offscreenPageLimit = 3
        viewPager.currentItem = 0   //默认展示第一张图片
    }

    /**
     * Routes controller callbacks to the fragment. They read detailVideoData and the like/collect
     * state at tap time, so they act on the work whose details arrived last. A tap on the
     * controller itself calls onSuspend on the shared player.
     */
    private fun initClick(controller: ControllerShowView) {
        controller.setOnClickListener { sampleVideo?.onSuspend() }

        controller.setListener(object : OnVideoControllerListener {
            override fun onReward() {
                showGifsDialogFragment()
            }


            override fun onTagsClick(showTag: String) {
                showTagsDialog(showTag)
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
                viewModel.likeRequest(this@VideoShowFragment, detailVideoData?.id.toString(), mLikeState)
            }

            override fun onCommentClick() {
                // Restarts at page 1 so the sheet's list is replaced rather than appended.
                pageNo = 1
                initCommentList()
            }

            override fun onShareClick() {
                // Whether the logged-in user owns the work is passed to the sheet's initList
                // before it is shown.
                val isAuth = detailVideoData?.user?.id == loginUserId
                popAction.initList(isAuth)
                popAction.show()
            }

            override fun onCollectClick() {
                viewModel.collectRequest(this@VideoShowFragment, detailVideoData?.id.toString(), mCollectState)
            }

            override fun onGifsClick() {
                LogUtils.d("ShowView , 打开微赏")
                showGiveGiftDialogFragment()
            }
        })
    }

    /**
     * The dismiss listener is built around the same dialog instance that was just shown.
     */
    private fun showTagsDialog(showTag: String) {
        val dialog = ShowTagsDialogFragment.newInstance(showTag)
        dialog.show(childFragmentManager, "showTagsDialogFragment")
        dialog.setOnShowTagsDialogDismissListener(
            showTagsDialogDismissListener(dialog)
        )
    }

    /**
     * Shows the full description in the bottom sheet with author, server and subject, using the
     * same server icon and subject rules as setVideoInfo. StrUtil.formatString combines tags and
     * content, and LinkMovementMethod makes clickable spans in the result respond to taps.
     */
    private fun showContentDialog() {
        val layout = DialogFragmentShowContentBinding.inflate(LayoutInflater.from(mcontext))
        bottomSheet?.showWithSheetView(layout.root)
        layout.ivClose.setOnClickListener { view: View ->
            bottomSheet?.dismissSheet()
        }

        val user = detailVideoData?.user

        GlideUtil.loadImage(mcontext, user?.headImgUrl, layout.ivHead)
        layout.tvName.text = user?.nickname

        if (pageSource == "CommunityShowSettingActivity") {
            if (serviceId == detailVideoData?.server?.id) {
                layout.tvServer.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.bg_other_community, 0, 0, 0
                )
            } else {
                layout.tvServer.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.kf_show_source_server, 0, 0, 0
                )
            }
        }

        layout.tvServer.text = detailVideoData?.server?.name ?: ""
        if (detailVideoData?.server?.name.isNullOrEmpty()) {
            layout.tvServer.visibility = View.GONE
        }


        if (TextUtils.isEmpty(detailVideoData?.subject)) {
            layout.tvSubject.visibility = View.GONE
        } else {
            layout.tvSubject.visibility = View.VISIBLE
            layout.tvSubject.text = "主题 | " + detailVideoData?.subject
        }

        //设置内容
        val tags = detailVideoData?.tags ?: ""
        LogUtils.d("DialogFragment", "tags $tags")
        val content = detailVideoData?.content ?: ""
        val formattedString = StrUtil.formatString(childFragmentManager, tags, content)

        LogUtils.d("DialogFragment", "formattedString $formattedString")

        layout.tvContent.text = formattedString
        layout.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showRichMoreDialogFragment(showId: String, subject: String) {
        val richMoreDialog = GiftRichMoreDialogFragment.newInstance(showId, subject)
        richMoreDialog.show(childFragmentManager, "giftRichMoreDialogFragment")
    }

    /**
     * Uses empty strings and 0 as fallbacks when the detail is missing.
     */
    private fun showGifsDialogFragment() {
        GiftDialogFragment.onNewInstance(
            detailVideoData?.id ?: "",
            detailVideoData?.user?.nickname ?: "",
            detailVideoData?.user?.headImgUrl ?: "",
            detailVideoData?.giftNum ?: 0
        ).show(childFragmentManager, "GifDialogFragment")
    }

    /**
     * After a successful gift, the shown count text and num are combined by NumUtil.addValues,
     * converted to Int and reformatted. A row is then added with the sender's stored nickname, and
     * the container rows are animated upward with an end callback. The new count comes from the
     * view text, not from the server.
     */
    private fun showGiveGiftDialogFragment() {
        val fragment = GiveGiftDialogFragment.onNewInstance(detailVideoData)
        fragment.show(childFragmentManager, "rewardFragment")
        fragment.setOnGiveGiftSuccessListener(
            object : GiveGiftDialogFragment.GiveGiftSuccessListener {
                override fun onGiveGiftSuccess(num: Int) {

                    val giftNum = tvGifNum?.text.toString()
                    Log.d(TAG, "giftNum $giftNum")
                    val addValues = NumUtil.addValues(giftNum, num.toString())
                    Log.d(TAG, "addValues $addValues")
                    tvGifNum?.text = NumUtil.numberFilter(addValues.toInt())

                    val name = KvUtil.decodeString("nickName")

                    startGiftAnim(
                        detailVideoData?.user?.nickname ?: "",
                        name,
                        num.toString(),
                        videoBean?.user?.headImgUrl.toString()
                    )
                    Log.d(TAG, "播放动画 llContainerAnimView ： ${llContainerAnimView?.childCount}")

                    llContainerAnimView?.let {
                        ShowVideoAnimatorUtils.animateViewsMoveUp(it, giveGiftAnimEnd(this@VideoShowFragment))
                    }
                }
            })
    }


    private lateinit var popAction: PopAction
    /**
     * Codes 5, 7 and 8 open the matching activity for this work and close the sheet. Code 9
     * requests deletion and leaves the sheet open until the delete result closes it. Code 10 does
     * nothing, and any other code goes to shareTo.
     */
    private var popActionListener: PopAction.OnOptionListener? = object : PopAction.OnOptionListener {
        override fun share(item: ShareTypeBean) {
            when (item.sharePlatform) {
                5 -> { /*好友分享*/
                    ShareFriendsActivity.Companion.start(
                        requireActivity(), detailVideoData?.id, SHOW_TARGET_TYPE
                    )
                    dismissSharePop()
                }

                7 -> { /*圈子分享*/
                    ShareCommunitysActivity.Companion.start(
                        requireActivity(), detailVideoData?.id, SHOW_TARGET_TYPE
                    )
                    dismissSharePop()
                }

                8 -> { /*举报*/
                    ReportActivity.start(
                        requireActivity(), detailVideoData?.id, SHOW_TARGET_TYPE
                    )
                    dismissSharePop()
                }

                9 -> { /*删除*/
                    val id = detailVideoData?.id ?: ""
                    viewModel.delShowVideo(this@VideoShowFragment, id)
                }

                10 -> {
                }

                else -> shareTo(item.sharePlatform)
            }
        }
    }

    /**
     * Creates the share sheet and the comment sheet; popAction is lateinit, so any use before this
     * runs fails. The comment sheet reports its drag offset to shrink the player, and it asks for
     * more pages through getNextPage.
     */
    private fun initPop() {
        popAction = PopAction(requireContext())
        popAction.setListener(popActionListener!!)
        pop = PopBaseBottomSheet(requireContext())


        pop?.setOnListListener(object : PopBaseBottomSheet.OnListListener {

            override fun getScrollListener(value: Int) {
                // Scales the player by (height - value) / height around its top center; for
                // example, height 2000 and value 500 give 1500 / 2000 = 0.75.
                val x = width / 2f
                val diminishFactor = height - value.toFloat()

                sampleVideo?.setScaleX(diminishFactor / height)
                sampleVideo?.setScaleY(diminishFactor / height)

                sampleVideo?.setPivotX(x)
                sampleVideo?.setPivotY(0f)
                LogUtils.d("x " + x + "scale " + diminishFactor + "scale / height " + diminishFactor / height)
            }

            override fun getNextPage(page: Int) {
                pageNo = page
                initCommentList()
            }

            override fun giveLikes(authorId: Int, index: Int, i: Int, type: Int, like: String?) {

            }

            override fun delComment(type: Int, nextPosition: Int, position: Int, id: Int) {}


        })
    }

    /**
     * Follows the author of the current work, with the request disposed along with the lifecycle.
     * Success hides the follow icon; a failed result or error shows its message.
     */
    private fun follow() {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = detailVideoData?.userId
        api.follow(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(result: RxResult?) {
                    if (result!!.isSuccess) {
                        inVisibility(ivFollow)
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Opens the comment sheet and loads one page of 10 comments for the current work. Each
     * top-level comment is followed by its replies, marked commentType 1. When topicNum is over 1,
     * a type 2 marker carrying the parent id and topicNum comes next. A comment with two replies
     * and topicNum 3 becomes four entries. Page 1 replaces the list and passes pageCount; later
     * pages append.
     */
    private fun initCommentList() {
        pop?.let { it.show(it) }
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = detailVideoData?.id
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        api.opusTalks(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Comments?>() {
                override fun onSuccess(result: Comments?) {
                    if (result == null) return
                    //处理评论数据
                    val list: MutableList<Comments.Comment> = java.util.ArrayList<Comments.Comment>()
                    // A missing list ends handling without touching the sheet.
                    for (favor in result.list ?: return) {
                        list.add(favor)
                        val children = favor.children
                        if (!children.isNullOrEmpty()) {
                            for (child in children) {
                                child.commentType = 1 //替换二级评论类型
                            }
                            list.addAll(children)
                        }
                        if (favor.topicNum!! > 1) {
                            val c = Comments.Comment()
                            c.commentType = 2
                            c.id = favor.id
                            c.topicNum = favor.topicNum
                            list.add(c)
                        }
                    }

                    if (pageNo == 1) {
                        pop?.setList(list, result.pageCount)
                    } else {
                        pop?.setNextList(list)
                    }

                    pop?.initWork(detailVideoData)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    /**
     * Reports a share of this work with target type 12; ShareResultObserver receives the platform
     * code and this fragment with the result.
     */
    private fun shareTo(platform: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["targetId"] = detailVideoData?.id
        map["targetType"] = SHOW_TARGET_TYPE
        BaseActivity.api.share(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(shareToObserver(platform, this@VideoShowFragment))
    }


    /**
     * Closes the share sheet only when it is showing; called after the share actions that leave
     * this screen.
     */
    internal fun dismissSharePop() {
        if (popAction.isShowing) {
            popAction.dismiss()
        }
    }

    /**
     * 视频时长不少于 15s 时开始计时上报数据
     */
    private fun updateEvent() {
        // 获取视频总时长并打印
        val duration = sampleVideo?.duration!!
        // A duration of 0 or less leaves both the timer and the count unchanged.
        if (duration > 0) {
            val second = NumUtil.divideAndRound(duration.toString(), TIME)
            val maxUploadTime = BigDecimal("$MAX_TIME")

            LogUtils.d(TAG, "second $second ; maxUploadTime : ${maxUploadTime}")
            // Per the threshold, a 20 second video starts the timer, while a 12 second one resets
            // the count and stops it.
            if (second >= maxUploadTime) {
                startTimer()
            } else {
                timerCount = 0
                stopTimer()
            }
        }
        Log.d("GSYVideoPlayer", "Video Duration: $duration ms")
    }

    /**
     * 开始计时
     */
    private fun startTimer() {
        LogUtils.d(TAG, "开始播放视频计时 startTimer")

        // 创建并启动计时器
        stopTimer() // 以防止任何已经存在的计时器继续运行

        timer = Timer()
        // The first run comes after 10 s, then every 10 s at a fixed rate. The count rises on the
        // Timer thread, and the uploads are posted to the main thread: each tick sends event 5,
        // and the tick where the count is 1 also sends event 7. After 30 s of play that is three
        // code 5 events and one code 7.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                timerCount++
                handler.post {
                    Log.d("UploadEvent", "开始播放视频计时 performVideoEventUpload 上报事件 10s到了 timerCount $timerCount")
                    performVideoEventUpload()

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


    /**
     * 上报事件数据
     */
    private fun performVideoEventUpload() {
        ShowEventUpload.uploadActivityEvent(
            detailVideoData?.id.toString(),
            5,
            detailVideoData?.subject ?: "",
            detailVideoData?.serverId.toString()
        )
    }

    /**
     * 清除计时器
     */
    private fun stopTimer() {
        LogUtils.d(TAG, "定时器清空 stopTimer==== ")
        // Setting timer to null lets onPause tell whether a timer was running.
        timer?.cancel()
        timer = null
    }

    /**
     * Does nothing until the fragment has been open 30 s. It reports through watchShow when there
     * is no stored record, or the record is from another day, from another user or not marked up.
     * A record for today, for this user and marked up returns without reporting.
     */
    private fun upWatchTimeEvent() {
        if (System.currentTimeMillis() - startTime < TIMER_SECOND_30) return

        //未缓存
        if (watchTimeEvent == null) {
            watchShow()
            return
        }

        val nowTime = System.currentTimeMillis()
        val timeLong = watchTimeEvent?.timeLong!!

        //如果持久化保持时间在同一天且用户数据一致则不执行后续操作
        if (TimeUtils.isSameDay(nowTime, timeLong)) {
            if (watchTimeEvent?.userId == loginUserId) {
                if (watchTimeEvent?.isUp == true) {
                    LogUtils.d("======在同一天内观看了30秒视频======")
                    return
                }
            }
        }

        watchShow()
    }


    /**
     * Saves the current user, the time and an up flag under show_video_time, then asks the view
     * model to report.
     */
    private fun watchShow() {
        LogUtils.d("======当天观看了30秒Show======")
        KvUtil.encodeParcelable(
            "show_video_time",
            WatchTimeEvent(loginUserId, System.currentTimeMillis(), true)
        )
        viewModel.watchShow(this)
    }

    /**
     * Pauses the player, remembers whether the event timer was running, stops it and then checks
     * the 30 second watch report.
     */
    override fun onPause() {
        super.onPause()
        sampleVideo?.onPause()
        timerPaused = timer != null
        stopTimer()

        upWatchTimeEvent()
    }

    /**
     * Restarts the event timer only if onPause stopped a running one, with updateEvent rechecking
     * the duration. timerCount is not reset here, so the first-tick event is not sent again after
     * a resume.
     */
    override fun onResume() {
        super.onResume()
        sampleVideo?.onResume()
        if (timerPaused) {
            timerPaused = false
            updateEvent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so no more ticks post uploads once the view is gone.
        stopTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player and drops the share listener.
        sampleVideo?.onDestroy()
        if (popActionListener != null) {
            popActionListener = null
        }
    }

    override fun onClicks(v: View) { }

    // The helpers below hand the fragment's callbacks to the small classes beside it.
    private fun initLoginUserId(): String = LoginUserIdProvider()

    private fun initWatchTimeEvent(): WatchTimeEvent? = WatchTimeEventProvider()

    /**
     * Each emitted gift record list is handed to a new GiftRecordListObserver built with this
     * fragment.
     */
    private fun initGiftRecordObserver(fragment: VideoShowFragment) =
        androidx.lifecycle.Observer<MutableList<com.rensalia.wayouji.bean.show.ShowGiftRecordBean.Data.RecordBean>?> { GiftRecordListObserver(fragment)(it) }

    /**
     * Wraps the count in an IntRef for PagePositionListener; the value is the one computed for
     * this call.
     */
    private fun setVideoInfoPageChangeListener(tvPagePosition: TextView, totalCount: Int) =
        PagePositionListener(tvPagePosition, kotlin.jvm.internal.Ref.IntRef().apply { element = totalCount })

    private fun showTagsDialogDismissListener(dialog: ShowTagsDialogFragment) = ShowTagsDismissListener(dialog)

    private fun giveGiftAnimEnd(fragment: VideoShowFragment) = GiveGiftAnimEndCallback(fragment)

    private fun shareToObserver(platform: Int, fragment: VideoShowFragment) = ShareResultObserver(platform, fragment)
}
