/*
 * Feeds a two-column goods list with two card layouts chosen per item: goods whose kydFlag is 1
 * get the KYD card, and everything else gets the common card. Common cards show cover, name and a
 * price styled by goodsUsage, through initData and then initPrice. KYD cards show name, current
 * price, a fixed community label and a spanned minimum-price line. Their cover frame is sized by
 * initSize from the cover's own width and height. The type lambda and the two listeners registered
 * in init must agree on the 0/1 constants.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.databinding.ItemHallHomeAdapterBinding
import com.rensalia.wayouji.databinding.ItemKydGoodsBinding
import com.rensalia.wayouji.utils.GlideUtil

class HallHomeGoodsNewAdapter : BaseMultiItemAdapter<Goodes>() {

    companion object {
        /**
         * Values returned by the item type lambda below; each must match a key passed to
         * addItemType, or that row has no listener to create and bind it.
         */
        const val TYPE_COMMON = 0
        const val TYPE_KYD = 1
        const val community = "社区"
    }

    init {
        addItemType(TYPE_COMMON, object : OnMultiItemAdapterListener<Goodes, CommonVH>{
            override fun onBind(holder: CommonVH, position: Int, item: Goodes?) {
                initData(holder.title, holder.price, item?.goods, holder.img, holder.subscript, holder.symbol)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommonVH {
                val binding = ItemHallHomeAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CommonVH(binding)
            }

        }).addItemType(TYPE_KYD, object : OnMultiItemAdapterListener<Goodes, KydVH>{
            override fun onBind(holder: KydVH, position: Int, item: Goodes?) {
                // The whole Goodes row may be null here, so every field read goes through safe
                // calls.
                val goods = item?.goods
                holder.kydTitleTv.text = goods?.name
                holder.kydPriceTv.text = goods?.kydCurPrice.toString()
                holder.communityTv.text = community
                val string = SpannableString("至低${goods?.kydMinPrice}元")
                // The span starts after the two-character prefix and ends before the final
                // character, so only the number is enlarged and bolded: for kydMinPrice 12.5 the
                // text has length 7 and the span covers indices 2 up to 6, exactly "12.5".
                string.setSpan(AbsoluteSizeSpan(50),2,string.length - 1,SPAN_INCLUSIVE_EXCLUSIVE)
                string.setSpan(StyleSpan(Typeface.BOLD),2,string.length - 1,SPAN_INCLUSIVE_EXCLUSIVE)
                holder.kydBottomPriceTv.text = string
                // initSize sets both the frame's size and the size Glide loads the KYD cover at.
                initSize(goods, holder.kydPictureFt, holder.kydImg)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): KydVH {
                val binding = ItemKydGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return KydVH(binding)
            }

        }).onItemViewType { position, list ->
            if (position == -1) {
                return@onItemViewType 0
            }
            // Reads from the adapter's own items, not the list parameter; kydFlag 1 gives
            // TYPE_KYD, and any other value, including null goods, gives TYPE_COMMON.
            return@onItemViewType if (items[position].goods?.kydFlag == 1) {
                1
            } else 0
        }
    }

    /**
     * Returns before touching layout or image when the goods or its getCover2() is null, so a
     * recycled holder keeps its previous size and picture.
     */
    private fun initSize(item: Goods?, pictureFt: FrameLayout, img: ImageView) {
        val cover2 = item?.getCover2()
        if (item == null || cover2 == null) {
            return
        }
        val layoutParams = pictureFt.layoutParams
        // Three 5dp gaps are taken off the screen width before halving it into one column: on a
        // 1080px-wide screen at 3x density the padding is 45 and the column is 517.5px.
        val padding = SizeUtils.dp2px(5f) * 3f
        val screenHeight = ScreenUtils.getScreenHeight()
        val screenWidth = (ScreenUtils.getScreenWidth() - padding) / 2
        val imageWidth = cover2.w
        val imageHeight = cover2.h
        // 获取当前手机size比例图片应该要显示的高度
        val imgViewHeight = screenWidth / imageWidth * imageHeight

        // screenHeight / 8 is integer division. At 2340px the eighth is 292, so heights of 876 or
        // more become 584 and heights under 292 become 292. Anything in between is truncated, so
        // 776.25 becomes 776.
        if (imgViewHeight >= 3 * (screenHeight / 8)) {
            layoutParams.height = 2 * (screenHeight / 8)
        } else if (imgViewHeight < screenHeight / 8) {
            layoutParams.height = screenHeight / 8
        } else {
            layoutParams.height = imgViewHeight.toInt()
        }
        layoutParams.width = screenWidth.toInt()
        // The pixels come from item.cover, while cover2 only supplies dimensions. override makes
        // Glide decode at the frame's size, and RESOURCE caches that resized result on disk.
        Glide.with(context).load(item.cover)
            .override(layoutParams.width, layoutParams.height)
            .placeholder(R.drawable.shape_default_white_bg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .into(img)
    }

    /**
     * Loads the cover and name, then hands the price views to initPrice.
     */
    private fun initData(title: TextView, price: TextView, item: Goods?, img: RoundedImageView, subscript: ImageView, symbol: TextView) {
        GlideUtil.loadImageBg(context, item?.cover, img)
        title.text = item?.name
        initPrice(item, price, subscript, symbol)
    }

    private fun initPrice(item: Goods?, price: TextView, subscript: ImageView, symbol: TextView) {
        // goodsUsage 1 shows a "price - price2" range and 2 shows the single price, both in
        // orange2. Any other value, or a null item, shows price in red9. Each case also swaps the
        // subscript icon.
        when (item?.goodsUsage) {
            1 -> { // 预算
                subscript.setImageResource(R.mipmap.ic_wtb_budget)
                price.text = "${item.price} - ${item.price2}"
                price.setTextColor(ContextCompat.getColor(context, R.color.orange2))
                symbol.setTextColor(ContextCompat.getColor(context, R.color.orange2))
            }
            2 -> { // 现金
                subscript.setImageResource(R.mipmap.ic_wtb_cash)
                price.text = "" + item.price
                price.setTextColor(ContextCompat.getColor(context, R.color.orange2))
                symbol.setTextColor(ContextCompat.getColor(context, R.color.orange2))
            }
            else -> {
                subscript.setImageResource(R.mipmap.ic_wtb_goods)
                price.text = "" + item?.price
                price.setTextColor(ContextCompat.getColor(context, R.color.red9))
                symbol.setTextColor(ContextCompat.getColor(context, R.color.red9))
            }
        }
    }

    /**
     * Holds the views from the inflated binding so onBind does not look them up on every bind.
     */
    class CommonVH(binding: ItemHallHomeAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        var img = binding.img
        var title = binding.title
        var price = binding.price
        var subscript = binding.subscript // 角标
        var symbol = binding.symbol // 货币标志
    }

    class KydVH(binding: ItemKydGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        var kydPictureFt = binding.kydPictureFt
        var kydBottomPriceTv = binding.kydBottomPriceTv
        var kydTitleTv = binding.kydTitleTv
        var kydPriceTv = binding.kydPriceTv
        var kydImg = binding.kydImg
        var communityTv = binding.communityTv
    }
}
