/*
 * Supplies the pages of a Banner from a list of image URLs: each page inflates one item layout,
 * and binding loads that page's URL into its ImageView with Glide.
 */
package com.rensalia.wayouji.ui.askBuy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.rensalia.wayouji.R

/**
 * 详情页轮播图Adapter
 */
class AskBuyBannerAdapter(urls: MutableList<String>) :
    BannerAdapter<String, AskBuyBannerAdapter.BannerHolder>(urls) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        return BannerHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_ask_buy_banner_adapter,
                parent,
                false
            )
        )
    }


    override fun onBindView(holder: BannerHolder, url: String, position: Int, size: Int) {
        // dontAnimate turns off Glide's transition, so a page shows its image without a fade.
        Glide.with(holder.img).load(url).dontAnimate().into(holder.img)
    }


    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The ImageView is looked up once per holder and then reused on every bind.
         */
        val img: ImageView = view.findViewById(R.id.img)
    }

}
