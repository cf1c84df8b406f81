/*
 * Binds a list of image URLs to a banner, one page per URL, inflating the single-banner item
 * layout and loading each URL into its rounded image with Glide; apart from the layout it
 * inflates, it works like the budget banner adapter.
 */
package com.rensalia.wayouji.ui.hall.home.adapter.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.rensalia.wayouji.R

class OneBannerAdapter(urls: List<String>,private val context: Context ) : BannerAdapter<String, OneBannerAdapter.BannerHolder>(urls) {

    /**
     * Looks up the rounded image once per inflated page, so rebinding a recycled page reuses the
     * same view.
     */
    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var img: RoundedImageView = view.findViewById(R.id.img)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        val holder = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_one_banner_adapter,parent,false)

        return BannerHolder(holder)
    }

    /**
     * A failed load falls back to the white background drawable; position and size are not used
     * here.
     */
    override fun onBindView(holder: BannerHolder, url: String, position: Int, size: Int) {
        Glide
            .with(context)
            .load(url)
            .error(R.drawable.shape_default_white_bg)
            .dontAnimate()
            .into(holder.img)

    }
}
