/*
 * Feeds a banner widget from a list of image URLs, one page per URL: onCreateHolder inflates a
 * page layout and keeps its rounded image view in the holder, then onBindView loads that page's
 * URL into it with Glide.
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

class BudgetBannerAdapter(urls: List<String>, private val context: Context) :
    BannerAdapter<String, BudgetBannerAdapter.BannerHolder>(urls) {

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var img: RoundedImageView = view.findViewById(R.id.img)
    }


    /**
     * Inflates with attachToRoot false because the banner's RecyclerView attaches the returned
     * holder's view itself.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        val holder = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_budget_banner_adapter, parent, false)

        return BannerHolder(holder)
    }

    /**
     * Loads through the context given to the constructor; a failed load shows the white background
     * drawable instead, and dontAnimate skips Glide's fade-in.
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
