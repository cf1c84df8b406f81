/*
 * Pages through a list of image paths or URLs with a ViewPager, one ImageView per entry loaded
 * with Glide and no animation. Tapping a page opens a full-screen ImagePreview of the whole list
 * at that page's index, with the download button hidden.
 */
package com.rensalia.wayouji.ui.create.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import cc.shinichi.library.ImagePreview

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.rensalia.wayouji.R

class PictureShowAdapter(val context: Context, val dataList: List<String>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        LogUtils.d("ShowAdapter : imgPath " + dataList[position])
        val imageView = LayoutInflater.from(context).inflate(R.layout.item_show_banner_img,container,false) as ImageView
        Glide.with(context).load(dataList[position]).dontAnimate().into(imageView)
        // The page is inserted at child index 0 of the container.
        container.addView(imageView,0)
        imageView.setOnClickListener {
            look(position, dataList)
        }
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key object is the ImageView added in instantiateItem, so removing it undoes that
        // add.
        container.removeView(`object` as View)
    }

    private fun look(index: Int, urls: List<String>) {
        ImagePreview
            .getInstance()
            .setContext(context)
            .setIndex(index)
            .setImageList(urls)
            .setShowDownButton(false)
            .start()
    }
}
