/*
 * Binds each Works.Work to an item_video_adapter row by looking up the row's views and handing the
 * work to its ControllerView, with the image frame hidden. Every bind stores that row's views in
 * adapter fields, so these fields are shared state that points at the most recently bound row. The
 * other helpers build a horizontal image pager from a JSON image list. initRv parses and filters
 * the URLs and sizes the RecyclerView from the first image. After a delay it installs an
 * ImageAdapter with page snapping, a one-based page counter and a full-screen preview on tap.
 */
package com.rensalia.wayouji.ui.create.video.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.ui.create.home.adapter.ImageAdapter
import com.rensalia.wayouji.ui.create.video.view.ControllerView

import kotlin.math.ceil

class VideoAdapter : BaseQuickAdapter<Works.Work, QuickViewHolder>() {
    /**
     * Nullable because it stays null until the first bind finds R.id.controller in a row.
     */
    var parent: ControllerView? = null
    private lateinit var fl_ima: FrameLayout
    lateinit var rv: RecyclerView
    private lateinit var countLt: LinearLayout
    lateinit var count: TextView
    lateinit var sum: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Works.Work?) {
        // initView must run first, since initData reads the lateinit fields it fills.
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        parent = holder.getView(R.id.controller)
        fl_ima = holder.getView(R.id.fl_ima)
        rv = holder.getView(R.id.rv)
        countLt = holder.getView(R.id.countLt)
        count = holder.getView(R.id.count)
        sum = holder.getView(R.id.sum)
    }

    private fun initData(item: Works.Work?) {
        // The frame is hidden and the controller shown on every bind, so a recycled row always
        // ends up showing the controller for the new work.
        fl_ima.visibility = View.GONE
        parent?.visibility = View.VISIBLE
        parent?.initData(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_video_adapter, parent)
    }

    private fun initPhoto(work: Works.Work?) {
        val images = work?.images
        if (images.isNullOrEmpty()) {
            return
        }
        initRv(images!!)
    }

    private fun initRv(urls: String) {
        // Entries whose url is null or empty are dropped from paths but kept in images, so the
        // pager adapter and the preview list can differ in length.
        val images = JSON.parseArray(urls, Images::class.java)
        val paths = ArrayList<String>()
        paths.clear()
        images.forEach { image ->
            image.url?.let {
                if (it.isNotEmpty()) {
                    paths.add(it)
                }
            }
        }
        // A single image hides the whole counter; otherwise the total goes into sum, e.g. three
        // URLs show "3".
        if (paths.size == 1) {
            countLt.visibility = View.GONE
        } else
            sum.text = paths.size.toString()
        initRvHeightByFirst(paths[0])
        // The adapter is installed from a 300 ms delayed task on the RecyclerView's queue, while
        // the height is set only when the first bitmap arrives, so the two steps can finish in
        // either order.
        rv.postDelayed({
            initAdapter(images, paths)
        }, 300)
    }

    private fun initAdapter(images: List<Images>, paths: List<String>) {
        val adapter = ImageAdapter()
        adapter.submitList(images)
        adapter.setOnItemClickListener { _, _, position ->
            look(position, paths)
        }
        val helper = PagerSnapHelper()
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // PagerSnapHelper throws if the RecyclerView already has a fling listener, so clearing it
        // lets a reused RecyclerView take a new helper.
        rv.onFlingListener = null
        helper.attachToRecyclerView(rv)
        rv.layoutManager = manager
        rv.adapter = adapter
        rv.isNestedScrollingEnabled = false

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滑动完全结束后，重新获取当前位置并显示页码
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The child count check makes sure at least one page is laid out before asking
                    // the helper for the snapped view.
                    if (recyclerView.childCount > 0) {
                        showShadow(recyclerView, manager, helper)
                    }
                }

            }
        })
    }

    private fun showShadow(
        recyclerView: RecyclerView,
        manager: LinearLayoutManager,
        helper: PagerSnapHelper
    ) {
        // findSnapView returns the child the helper would centre, and its adapter position is
        // zero-based, so settling on the second image shows "2".
        val snapView = helper.findSnapView(manager)
        if (snapView != null) {
            val position = recyclerView.getChildAdapterPosition(snapView)
            count.text = "${position + 1}"
        }
    }

    private fun initRvHeightByFirst(url: String) {
        // The bitmap is fetched with submit() and no view target, only so the listener can read
        // its pixel size; both callbacks return false, so Glide's normal handling still proceeds.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val width = resource.width
                    val height = resource.height
                    val screenHeight = ScreenUtils.getScreenHeight()
                    val screenWidth = ScreenUtils.getScreenWidth()
                    // Scales the image to the screen width: a 540x800 bitmap on a 1080-wide screen
                    // gives ratio 2.0 and divideHeight 1600.
                    val ratio = screenWidth.toFloat() / width
                    val divideHeight = ceil(height * ratio).toInt()
                    LogUtils.d("width $width" + "height $height" + "screenHeight $screenHeight")
                    LogUtils.d("screenWidth $screenWidth" + "ratio $ratio" + "dpHeight $divideHeight")
                    rv.post {
                        // The cast to FrameLayout.LayoutParams holds only while rv's parent in
                        // item_video_adapter is a FrameLayout.
                        val layoutParams = rv.layoutParams as FrameLayout.LayoutParams
                        // 高度限制在屏幕高度的 1/5 到 3/5 之间
                        when {
                            // The bounds divide first in integer arithmetic: with screenHeight
                            // 2400 the cap is 2400/5*3 = 1440 and the floor is 480, so the 1600
                            // example is clamped to 1440.
                            divideHeight >= screenHeight / 5 * 3 -> {
                                layoutParams.height = screenHeight / 5 * 3
                            }
                            divideHeight < screenHeight / 5 -> {
                                layoutParams.height = screenHeight / 5
                            }
                            else -> {
                                layoutParams.height = divideHeight
                            }
                        }
                        rv.layoutParams = layoutParams

                    }
                    return false
                }

            }).submit()
    }

    private fun look(position: Int, paths: List<String>) {
        // ImagePreview.instance is one shared builder, so each tap overwrites its context, index
        // and list before start() opens the preview at the tapped position.
        val instance = ImagePreview.instance
        instance.setContext(context)
        instance.setIndex(position)
        instance.setImageList(paths)
        instance.setShowDownButton(false)
        instance.start()

    }
}
