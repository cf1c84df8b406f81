/*
 * Feeds a banner carousel with image URLs: onCreateHolder inflates one page layout and wraps it in
 * BannerHolder, which caches the ImageView, and onBindView loads each page's URL into that view
 * through Glide.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.rensalia.wayouji.R

class BannerImgAdapter(imageUrls: MutableList<String>) :
    BannerAdapter<String, BannerImgAdapter.BannerHolder>(imageUrls) {

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var img: ImageView = view.findViewById(R.id.img)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        val view =
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_video_banner_adapter, parent, false)
        return BannerHolder(view)
    }

    override fun onBindView(holder: BannerHolder, url: String, position: Int, size: Int) {
        // dontAnimate turns off Glide's transition, so the image shows without a fade; position
        // and size are not used.
        Glide.with(holder.img).load(url).dontAnimate().into(holder.img);
    }

}
