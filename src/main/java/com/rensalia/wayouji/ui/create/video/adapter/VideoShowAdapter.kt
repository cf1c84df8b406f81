/*
 * Binds Works.Work rows of item_show_video_adapter and, through initData, shows either the work's
 * media or a swipeable photo pager. A bind only caches the row's ControllerShowView and ViewPager
 * in fields. initData relies on those fields, so it must follow a bind. For works without media,
 * the images string is parsed and empty paths are dropped. Then, 300 ms later, a
 * PictureShowAdapter is installed on the pager.
 */
package com.rensalia.wayouji.ui.create.video.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.ui.create.video.VideoShowFragment
import com.rensalia.wayouji.ui.create.video.view.ControllerShowView

/**
 * 这个适配器主要是用于显示视频和照片中的照片，如果有照片的话，先设置滑动容器可见，然后以list的形式通过PictureShowAdapter显示在容器中
 */
class VideoShowAdapter() :
    BaseQuickAdapter<Works.Work, QuickViewHolder>() {
    var parent: ControllerShowView? = null

    private lateinit var viewPager: ViewPager

    private lateinit var tvPagePosition: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Works.Work?) {

        initView(holder)

    }

    private fun initView(holder: QuickViewHolder) {
        parent = holder.getView(R.id.controller_show)
        viewPager = holder.getView(R.id.view_pager)//存放photo的滑动容器
    }

    /**
     * A null or empty media string selects photo mode; any other value hides the pager and the
     * page number.
     */
    fun initData(item: Works.Work?) {
        parent?.visibility = View.VISIBLE
        parent?.initData(item)
        // parent!! throws if no bind has run yet, since parent is only set in initView.
        tvPagePosition = parent!!.findViewById(R.id.tv_pager_position)

        if (TextUtils.isEmpty(item?.media)) {
            viewPager.visibility = View.VISIBLE
            initPhotoList(item)
        } else {
            viewPager.visibility = View.GONE
//            隐藏代表页码的组件
            tvPagePosition.visibility = View.GONE

        }
    }

    // 如果有照片的话，先设置滑动容器可见，然后以list的形式通过PictureShowAdapter显示在容器中
    private fun initPhotoList(work: Works.Work?) {
        val urls = work?.images
        // No images also hides the page number, leaving the pager visible but without an adapter
        // set here.
        if (urls.isNullOrEmpty()) {
            tvPagePosition.visibility = View.GONE
            return
        } else {
            tvPagePosition.visibility = View.VISIBLE
            initViewPager(urls)
        }
    }

    // 初始化滑动容器，过滤掉空路径后延迟设置适配器
    private fun initViewPager(urls: String) {
        val images = VideoShowFragment.parseJsonArrayToString(urls)
        if (images.isEmpty()) {
            return
        } else {
            val paths = ArrayList<String>()
            paths.clear()
            images.forEach { path ->
                if (path.isNotEmpty()) {
                    paths.add(path)
                }
            }
            // The pager is captured now because a later bind may reassign viewPager before the
            // delayed task runs; the task swaps the captured pager into the field for
            // initViewPagerAdapter, then restores the newer one.
            val pager = viewPager
            pager.postDelayed({
                val current = viewPager
                viewPager = pager
                initViewPagerAdapter(paths)
                viewPager = current
            }, 300)
        }
    }

    /**
     * The filtered paths become PictureShowAdapter's data, and setting the current item to 0
     * returns a reused pager to the first photo.
     */
    private fun initViewPagerAdapter(dataList: MutableList<String>) {
//        设置适配器，给适配器传递上下文对象和数据源即可
        val adapter = PictureShowAdapter(context!!, dataList)
        viewPager.adapter = adapter
//        设置页面间距
        viewPager.pageMargin = 20
//        设置预加载的页面数
        viewPager.offscreenPageLimit = 3
//        设置当前页面
        viewPager.currentItem = 0
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_show_video_adapter, parent)
    }


}
