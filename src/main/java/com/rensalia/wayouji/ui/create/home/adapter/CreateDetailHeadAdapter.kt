/*
 * Fills the header of a work's detail screen, a single adapter item, from the Works.Work passed
 * in. Each bind looks up the views into fields, then fills them and sets click handling, so every
 * later step depends on that lookup having run first. The images JSON becomes a horizontally paged
 * carousel whose height follows the first image's aspect ratio, kept between one fifth and three
 * fifths of the screen height. For music works, a play button lazily creates one looping
 * MediaPlayer, prepares mediaUrl asynchronously and toggles between playing and paused through
 * playState. destroy releases that player.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.NumUtil
import java.io.IOException
import kotlin.math.ceil

/**
 * work may be null, in which case initData fills nothing and initClick sets no listener, because
 * the when matches no branch.
 */
class CreateDetailHeadAdapter(private var work: Works.Work?) :
    BaseSingleItemAdapter<String, QuickViewHolder>() {
    lateinit var rv: RecyclerView
    private lateinit var countLt: LinearLayout
    lateinit var count: TextView
    lateinit var sum: TextView
    lateinit var title: TextView
    private lateinit var musicRt: RelativeLayout
    private lateinit var musicTitle: TextView
    lateinit var play: ImageView
    lateinit var progress: ProgressBar
    lateinit var time: TextView
    lateinit var address: TextView
    lateinit var source: TextView
    private lateinit var downCount: TextView
    lateinit var content: TextView
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 0 means idle, preparing, paused or failed, and 1 means playing. It is set only by the
     * prepared and error listeners and by the pause branch of the click handler.
     */
    private var playState = 0

    /**
     * The item string is ignored, and each bind re-resolves every view and refills it from work.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        initView(holder)
        initClick()
    }

    private fun initView(holder: QuickViewHolder) {
        rv = holder.getView(R.id.rv)
        countLt = holder.getView(R.id.countLt)
        count = holder.getView(R.id.count)
        sum = holder.getView(R.id.sum)
        title = holder.getView(R.id.title)

        musicRt = holder.getView(R.id.musicRt)
        musicTitle = holder.getView(R.id.musicTitle)
        play = holder.getView(R.id.play)
        progress = holder.getView(R.id.progress)
        time = holder.getView(R.id.time)
        address = holder.getView(R.id.address)
        source = holder.getView(R.id.source)
        downCount = holder.getView(R.id.downCount)
        content = holder.getView(R.id.content)

        initData()
    }

    private fun initClick() {
        // Only music works get a play handler; other types leave the button without a listener.
        when (work?.dataType) {
            MarkUtil.CREATE_TYPE_MUSIC -> {
                play.setOnClickListener {
                    // From state 0 every press calls playAudio, which resets and re-prepares the
                    // source, so playback starts from the beginning rather than from the pause
                    // point.
                    if (playState == 0) {
                        // The spinner replaces the button until either the prepared listener or
                        // the error listener swaps them back.
                        progress.visibility = View.VISIBLE
                        play.visibility = View.GONE
                        playAudio()
                    } else {
                        play.setImageResource(R.drawable.ic_music_play)
                        playState = 0
                        mediaPlayer?.pause()
                    }
                }
            }
        }
    }

    private fun playAudio() {
        // The first call creates and configures the player; later calls reset it to the idle
        // state, which MediaPlayer requires before setDataSource can be called again.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.isLooping = true
            mediaPlayer?.setScreenOnWhilePlaying(true)

            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
            )
            // Once preparation finishes, playback starts, the icon becomes pause and playState
            // moves to 1.
            mediaPlayer?.setOnPreparedListener { mediaPlayer -> //准备完成之后的监听事件
                mediaPlayer?.start()
                play.visibility = View.VISIBLE
                progress.visibility = View.GONE
                play.setImageResource(R.drawable.ic_music_pause)
                playState = 1
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            mediaPlayer?.setOnErrorListener { _, _, _ ->
                play.visibility = View.VISIBLE
                progress.visibility = View.GONE
                play.setImageResource(R.drawable.ic_music_play)
                playState = 0
                true
            }
        } else {
            mediaPlayer?.reset()
        }

        try {
            mediaPlayer?.setDataSource(work?.mediaUrl)
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.message
        }
    }


    /**
     * Nulling the field makes the next playAudio build a fresh player, and calling destroy again
     * is a no-op because of the safe calls.
     */
    fun destroy() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun initData() {
        if (work == null) {
            return
        }

        initPhoto()
        initControl()
    }


    private fun initPhoto() {
        val imageString = work?.images
        // With no images, the carousel gets no adapter and the counter views keep their layout
        // defaults.
        if (imageString.isNullOrEmpty()) {
            return
        }
        initRv(imageString)
    }

    private fun initRv(urls: String) {
        // list keeps every parsed entry for the carousel adapter, while paths holds only non-empty
        // urls, which are used for the height request and the preview.
        val list = JSON.parseArray(urls, Images::class.java)
        val paths = mutableListOf<String>()
        paths.clear()
        list.forEach {
            val s = it.url
            if (!s.isNullOrEmpty()) {
                paths.add(s)
            }
        }

        // A single image hides the counter. Otherwise sum shows the total, and with zero urls it
        // shows "0" before the early return below.
        if (paths.size == 1) {
            countLt.visibility = View.GONE
        } else {
            sum.text = paths.size.toString()
        }
        if (paths.isEmpty()) {
            return
        }
        initRvHeightByFirst(paths[0])

        // Adapter setup runs 300 ms later on the RecyclerView's message queue, after the height
        // request has been submitted.
        rv.postDelayed({
            initAdapter(list, paths)
        }, 300)
    }

    private fun initAdapter(list: MutableList<Images>, paths: MutableList<String>) {
        val mAdapter = ImageAdapter()
        mAdapter.submitList(list)
        mAdapter.setOnItemClickListener { adapter, vh, position ->
            look(position, paths)
        }

        val snapHelper = PagerSnapHelper()
        val myLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so clearing
        // it lets a rebind attach a new snap helper.
        rv.onFlingListener = null
        snapHelper.attachToRecyclerView(rv)
        rv.layoutManager = myLayoutManager
        rv.adapter = mAdapter

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling settles, the snapped child's adapter position is shown 1-based,
                // so position 2 displays "3".
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                    val snapView = snapHelper.findSnapView(myLayoutManager)
                    snapView?.apply {
                        val position = recyclerView.getChildAdapterPosition(this)
                        count.text = (position + 1).toString()
                    }
                }
            }
        })
    }

    /**
     * The request is submitted without a view target; the listener alone uses the decoded size,
     * and a failed load leaves the height unchanged.
     */
    private fun initRvHeightByFirst(url: String) {
        Glide.with(context).asBitmap().load(url).listener(object : RequestListener<Bitmap?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap?>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val width = resource.width
                val height = resource.height
                val screenHeight = ScreenUtils.getScreenHeight()
                val screenWidth = ScreenUtils.getScreenWidth()
                // Scales the bitmap to full screen width. For example, on a 1080-wide screen a
                // 540×720 image gives a ratio of 2.0 and a height of 1440.
                val ratio = screenWidth.toFloat() / width

                val dpHeight = ceil(height * ratio).toInt()

                LogUtils.d("width $width" + "height $height" + "screenHeight $screenHeight")
                LogUtils.d("screenWidth $screenWidth" + "ratio $ratio" + "dpHeight $dpHeight")

                // The cast assumes the RecyclerView sits inside a FrameLayout; any other parent's
                // params would throw here.
                rv.post {
                    val mView = rv.layoutParams

                    val mParams = mView as FrameLayout.LayoutParams

                    // Integer division: with a 2400-pixel screen, the cap is 480 × 3 = 1440 and
                    // the floor is 480. The 1440 from the example above meets the cap, so the
                    // height becomes exactly 1440.
                    val mMax3Height = (screenHeight / 5) * 3

                    val mMin2Height = screenHeight / 5

                    if (dpHeight >= mMax3Height) {
                        mParams.height = mMax3Height
                    } else if (dpHeight < mMin2Height) {
                        mParams.height = mMin2Height
                    } else {
                        mParams.height = dpHeight
                    }
                    rv.layoutParams = mParams
                }

                return false
            }
        }).submit()
    }


    private fun initControl() {
        // Music works hide the plain title and show the title inside the music row instead; title
        // still receives the text below.
        if (work?.dataType == MarkUtil.CREATE_TYPE_MUSIC) {
            title.visibility = View.GONE
            musicTitle.text = work?.title
            musicRt.visibility = View.VISIBLE
        }

        title.text = work?.title
        time.text = work?.createTime
        address.text = work?.area
        source.text = String.format(context.resources.getString(R.string.from), work?.sourceName)
        val viewNum = work?.viewNum
        val dlNum = work?.dlNum
        // Null view or download counts are treated as 0 before NumUtil.numberFilter formats them.
        downCount.text = String.format(
            context.resources.getString(R.string.down_count),
            NumUtil.numberFilter(viewNum ?: 0),
            NumUtil.numberFilter(dlNum ?: 0),
        )
        content.text = work?.intro
    }

    /**
     * Opens the full-screen preview at the tapped position over the url list, with the download
     * button hidden.
     */
    private fun look(index: Int, urls: MutableList<String>) {
        ImagePreview.getInstance().apply {
            setContext(this@CreateDetailHeadAdapter.context)
            setIndex(index)
            setImageList(urls)
            setShowDownButton(false)
        }.start()
    }

    /**
     * Inflates the header layout for the single item.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_create_detail_head_adapte, parent)
    }
}
