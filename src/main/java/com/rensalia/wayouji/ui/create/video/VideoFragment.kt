/*
 * Shows a vertically paged feed of works, loaded page by page from videoList, and plays the
 * selected page's media in one shared SampleCoverVideo. When a page is selected, startPlay moves
 * that player into the page's parentRt, records the item in VideoActivity.work and starts
 * playback. The like, profile and comment handlers then act on VideoActivity.work. Comments load
 * into a PopBaseBottomSheet using their own page counter. The player follows the fragment's pause,
 * resume and destroy callbacks.
 */
package com.rensalia.wayouji.ui.create.video

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cc.shinichi.library.ImagePreview

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Comments
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.VideoBean
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.home.adapter.ImageAdapter
import com.rensalia.wayouji.ui.create.video.adapter.VideoAdapter
import com.rensalia.wayouji.ui.create.video.dialog.PopBaseBottomSheet
import com.rensalia.wayouji.ui.create.video.view.ControllerView
import com.rensalia.wayouji.ui.create.video.view.SampleCoverVideo
import com.rensalia.wayouji.ui.create.video.view.layoutmanager.OnViewPagerListener
import com.rensalia.wayouji.ui.create.video.view.layoutmanager.ViewPagerLayoutManager
import com.rensalia.wayouji.ui.person.PersonalDataActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class VideoFragment: BaseFragment() {

    var rv: RecyclerView? = null
    var rvImages: RecyclerView? = null
    /**
     * Adapter position of the page now holding the player; -1 means nothing has played yet, so the
     * first real position always passes the repeat check in startPlay.
     */
    private var curPlayPos = -1
    var manager: ViewPagerLayoutManager? = null
    var adapter: VideoAdapter? = null
    var pop: PopBaseBottomSheet? = null

    /**
     * A single player instance shared by every page, moved between pages rather than created per
     * item.
     */
    var sampleVideo: SampleCoverVideo? = null

    /**
     * Page number for the comment sheet, kept apart from videoPageNo so feed paging and comment
     * paging do not affect each other.
     */
    private var pageNo = 1
    private var videoPageNo = 1

    override fun getLayout() = R.layout.fragment_video

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        // initList only starts a request; its result is observed on the main thread, so when
        // initData runs there, onSuccess runs after initRv has created adapter.
        initList()
        initRv()
        initPop()
    }

    private fun initList() {

        val params = HashMap<String, Any>()
        params["pageNo"] = videoPageNo
        getApi().videoList(RxQuest.qb(params))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable<VideoBean?>(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<VideoBean?>(){
                override fun onSuccess(o: VideoBean?) {
                    if (null == o) return
                    val list = o.list ?: return
                    // On the first page the list is replaced and VideoActivity.work is put in
                    // front of it. Example: 10 server items plus a set work give 11 items, with
                    // that work at index 0.
                    if (videoPageNo == 1){
                        adapter?.submitList(list)
                        if (null != VideoActivity.work) {
                            adapter?.add(0, VideoActivity.work!!)
                            Log.d("VideoFragment", "加载这里的数据：WORK ${VideoActivity.work?.id}")
                        }
                    } else {
                        // Later pages are appended, so positions already shown keep their items.
                        adapter?.addAll(list)
                    }
                    for (work in list){
                        Log.d("VideoFragment", "FOR：WORK ${work.id}  ; ${work.title}")
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }

            })
    }

    private fun initRv() {
        manager = ViewPagerLayoutManager(context)
        manager?.setOnViewPagerListener(object : OnViewPagerListener{
            // Starts the first playback at VideoActivity.index once the layout manager reports its
            // initial layout.
            override fun onInitComplete() {
                startPlay(VideoActivity.index)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Reaching the last page requests the next feed page; the new items are appended
                // by initList.
                if (isBottom) {
                    videoPageNo += 1
                    initList()
                }
                startPlay(position)
            }
        })
        adapter = VideoAdapter()
        rv?.layoutManager = manager
        // Scrolls before the adapter is attached; onInitComplete then starts playback at the same
        // VideoActivity.index.
        rv?.scrollToPosition(VideoActivity.index)
        rv?.adapter = adapter

        sampleVideo = SampleCoverVideo(context)
        rvImages = RecyclerView(requireContext())

    }

    private fun startPlay(position: Int) {
        // Selecting the same page again does not restart playback. curPlayPos is updated before
        // the view lookup, so playVideos reads the new position.
        if (position == curPlayPos) return
        curPlayPos = position
        // Returns when the page's view is not laid out yet, because there is no parentRt to hold
        // the player.
        val viewHolder = manager?.findViewByPosition(position) ?: return

        val parentRt = viewHolder.findViewById<ViewGroup>(R.id.parentRt)
        val ivController = parentRt.findViewById<ControllerView>(R.id.controller)

        initVideo(parentRt, sampleVideo, ivController)
        initClick(ivController)
    }


    /**
     * 添加播放器
     */
    private fun initVideo(
        rootView: ViewGroup,
        videoView: View?,
        ivController: ControllerView
    ) {
        // A view can have only one parent, and addView throws if it still has one. The shared
        // player is therefore detached from the previous page first.
        videoView?.parent?.apply {
            (this as ViewGroup).removeView(videoView)
        }

        // Index 0 places the player under the page's other children, so the ControllerView stays
        // on top and receives touches.
        rootView.addView(videoView, 0)
        playVideos(curPlayPos, ivController)
    }

    private fun playVideos(position: Int, ivController: ControllerView) {
        val items = adapter?.items ?: return
        if (items.isNullOrEmpty()) return
        val bar = ivController.findViewById<ProgressBar>(R.id.bottom_progressbar)
        val mediaUrl = items[position].mediaUrl
        Log.d("VideoFragment", "mediaUrl ${items[position].title} ;  id ${items[position].id}")
        // Records the playing item globally. The like, profile and comment handlers all read
        // VideoActivity.work, so they act on whatever is playing.
        VideoActivity.work = items[position]
        sampleVideo?.setUp(mediaUrl, true, "")

        // Progress callbacks are posted to the bar, so the bar is updated through its own message
        // queue. progress is truncated to an integer before being set.
        sampleVideo?.setGSYVideoProgressListener { progress, secProgress, curPosition, duration ->
            bar?.post {
                bar?.setProgress(progress.toInt(), true)
            }
        }
        sampleVideo?.startPlayLogic()

    }

    /**
     * Parses a JSON array of Images and keeps only the non-empty urls for preview. The full parsed
     * list, including entries without a url, goes to the adapter.
     */
    private fun initRv(urls: String) {
        val mutableList: MutableList<Images> =
            JSON.parseArray(urls, Images::class.java)
        val paths : MutableList<String> = mutableListOf()
        paths.clear()
        for (images in mutableList) {
            if (images.url.isNullOrEmpty()) continue
            paths.add(images.url!!)
        }

        // 按第一张图片设置列表高度
        initRvHeightByFirst(paths[0])
        // The adapter is set up 300 ms after the height request is started.
        rvImages?.postDelayed({
            initAdapter(mutableList, paths)
        }, 300)

    }

    private fun initAdapter(mutableList: MutableList<Images>, paths: MutableList<String>) {
        val imagesAdapter = ImageAdapter()
        imagesAdapter.submitList(mutableList)
        imagesAdapter.setOnItemClickListener { _, _, position ->
            look(position, paths)
        }
        val pagerSnapHelper = PagerSnapHelper()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the listener is cleared first. This lets the setup run more than
        // once on the same list.
        rvImages?.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(rvImages)
        rvImages?.layoutManager = linearLayoutManager
        rvImages?.adapter = imagesAdapter
        rvImages?.isNestedScrollingEnabled = false
    }

    /**
     * Loads the first image as a bitmap only to size the horizontal image list. The height is the
     * image scaled to screen width, clamped between one fifth and three fifths of screen height.
     */
    private fun initRvHeightByFirst(url: String) {
        val requestListener = object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ) = false

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val width =
                    resource.width // 获取bitmap的宽度

                val height =
                    resource.height // 获取bitmap的高度

                val screenHeight = ScreenUtils.getScreenHeight()

                val screenWidth = ScreenUtils.getScreenWidth()
                // Scale factor that stretches the image to full screen width; middle is its height
                // at that width, rounded up.
                val ratio = screenWidth / width.toFloat()

                val middle = Math.ceil((height * ratio).toDouble()).toInt()
                LogUtils.d("width $width" + "height $height" + "screenHeight $screenHeight")
                LogUtils.d(
                    "screenWidth $screenWidth" + "ratio $ratio" + "dpHeight $middle"
                )

                rvImages?.post {
                    val layoutParams = rvImages?.layoutParams
                    // The cast assumes rvImages sits in a FrameLayout; any other parent's params
                    // would throw ClassCastException.
                    val params = layoutParams as FrameLayout.LayoutParams
                    // Integer division runs before the multiply. Example: screen 1080x2340 gives
                    // limits 468 and 1404. A 1080x1920 image becomes 1404, and a 540x300 image
                    // (ratio 2, middle 600) stays 600.
                    if (middle >= screenHeight / 5 * 3) {
                        params.height = screenHeight / 5 * 3
                    } else if (middle < screenHeight / 5) {
                        params.height = screenHeight / 5
                    } else {
                        params.height = middle
                    }
                    rvImages?.layoutParams = params
                }

                // Returning false lets Glide go on to deliver the bitmap to its target as usual.
                return false
            }
        }

        // submit() loads into a future with no view attached; the result is used only through the
        // listener above.
        Glide.with(requireActivity())
            .asBitmap()
            .load(url)
            .listener(requestListener)
            .submit()
    }

    private fun look(
        index: Int,
        urls: MutableList<String>
    ) {
        // ImagePreview is a shared instance, so each call reconfigures it with this list and index
        // before start.
        ImagePreview.getInstance().apply {
            setContext(requireContext()) // 上下文
            setIndex(index) // 从第几张开始？
            setImageList(urls)
            setShowDownButton(false)
            start() // 启动
        }
    }



    private fun initClick(ivController: ControllerView) {
        ivController.setOnClickListener {
            sampleVideo?.onSuspend()
        }
        // Empty overrides leave those controller actions with no effect in this screen.
        ivController.setListener(object :  OnVideoControllerListener{
            override fun onTagsClick(tag: String) {
            }

            override fun onShareClick() {
            }

            override fun onGifsClick() {
            }

            override fun onReward() {
            }

            override fun onFollowClick() {
                TODO("Not yet implemented")
            }

            override fun onHeadClick() {
                PersonalDataActivity.start(requireActivity(), VideoActivity.work?.userId)
            }

            override fun onLikeClick() {
                // Nothing changes when the current work or its count is missing. Example: liked
                // false, diggNum 5 becomes liked true, diggNum 6, and type 1 is then sent.
                val diggNum = VideoActivity.work?.diggNum ?: return
                if (VideoActivity.work?.liked == true){
                    VideoActivity.work?.liked = false
                    VideoActivity.work?.diggNum = diggNum - 1
                } else {
                    VideoActivity.work?.liked = true
                    VideoActivity.work?.diggNum = diggNum + 1
                }
                // The counter is changed locally before the request and redrawn through the whole
                // adapter. No state is restored in like's error callback.
                adapter?.notifyDataSetChanged()
                like(VideoActivity.work!!)
            }

            override fun onContentClick() {

            }

            override fun onCommentClick() {
                // Opening comments always starts again from the first page.
                pageNo = 1
                initCommentList()
            }

            override fun onCollectClick() {

            }
        })

    }



    private fun like(work: Works.Work){
        val params: MutableMap<String, Any?> = HashMap()
        params["targetId"] = work.id
        // targetId is taken from work and targetType from VideoActivity.item.
        params["targetType"] = VideoActivity.item?.targetType
        // The type sent follows the new state: 1 after liking, 0 after unliking. The target id
        // comes from work, the target type from VideoActivity.item.
        params["type"] = if (work.liked) 1 else 0
        getApi().zan(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<RxResult>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {

                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })

    }

    private fun initPop() {
        pop = PopBaseBottomSheet(requireContext())
        pop?.setOnListListener(object : PopBaseBottomSheet.OnListListener{


            // The sheet supplies the page it wants; storing it in pageNo makes initCommentList
            // append instead of replace.
            override fun getNextPage(page: Int) {
                pageNo = page
                initCommentList()
            }

            // Shrinks the player as the sheet is dragged up, pivoting at top centre so the video
            // stays at the top. Example: height 2000 and value 500 give scale 0.75 on both axes.
            override fun getScrollListener(value: Int) {
                val x = width / 2f
                val scale = (height - value).toFloat()
                sampleVideo?.scaleX = scale / height
                sampleVideo?.scaleY = scale / height
                sampleVideo?.pivotX = x
                sampleVideo?.pivotY = 0f
                LogUtils.d("x $x" + "scale $scale" + "scale / height ${scale / height}")
            }

            override fun giveLikes(
                type: Int,
                parentPosition: Int,
                position: Int,
                id: Int,
                upOrDown: String?
            ) {

            }

            override fun delComment(type: Int, position: Int, parentPosition: Int, id: Int) {

            }

        })

    }

    /**
     * The sheet is shown before the request, so it opens even if loading fails.
     */
    private fun initCommentList() {
        pop?.apply {
            show(this)
        }
        val params: MutableMap<String, Any?> = HashMap()
        params["targetId"] = VideoActivity.work?.id
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        getApi().opusTalks(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to<ObservableSubscribeProxy<Comments>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Comments?>() {
                override fun onSuccess(o: Comments?) {
                    if (null == o) return
                    // Flattens the tree into one list for the sheet: each comment, then its
                    // children marked type 1, then a type 2 marker when it has more replies.
                    val list = mutableListOf<Comments.Comment>()
                    val resultList = o.list
                    if (null == resultList) return
                    for (comment in resultList) {
                        list.add(comment)
                        if (null != comment.children && comment.children!!.isNotEmpty()) {
                            val children = comment.children
                            // 子评论标记为类型 1
                            for (child in children!!) {
                                child.commentType = 1
                            }
                            list.addAll(children)
                        }
                        // 还有更多回复时追加一条类型 2 的条目
                        if (comment.topicNum!! > 1) {
                            val comment1 = Comments.Comment()
                            comment1.commentType = 2
                            comment1.id = comment.id
                            comment1.topicNum = comment.topicNum
                            list.add(comment1)
                        }
                    }
                    // Page 1 replaces the sheet's list and passes pageCount for paging; later
                    // pages are appended.
                    if (pageNo == 1) pop?.setList(list, o.pageCount)
                    else pop?.setNextList(list)
                    pop?.initWork(VideoActivity.work)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }

    /**
     * 如果GSY有单独的页面需要暂停，可以在Activity#onPause 或者 Fragment#onPause 调用
     */
    override fun onPause() {
        super.onPause()
        // Forwards the fragment lifecycle to the shared player so playback pauses, resumes and is
        // released along with the fragment.
        sampleVideo?.onPause()
    }

    /**
     * 如果GSY有单独的页面需要暂停，可以在Activity#onResume 或者 Fragment#onResume 调用
     */
    override fun onResume() {
        super.onResume()
        sampleVideo?.onResume()
    }

    /**
     * 如果GSY有单独的页面需要销毁，可以在Activity#onDestroy 或者 Fragment#onDestroy 调用
     */
    override fun onDestroy() {
        super.onDestroy()
        sampleVideo?.onDestroy()
    }
}
