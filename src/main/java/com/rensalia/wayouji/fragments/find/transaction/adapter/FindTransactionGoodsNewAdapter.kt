/*
 * A multi-type adapter for Recommend items that shows either an ordinary goods card or a kyd card,
 * depending on kydFlag. The init block registers one listener per type. Each listener inflates its
 * view binding into a ViewHolder that keeps the bound views, then fills those views on bind. Both
 * types share initSize for frame sizing and the Glide cover load. onItemViewType picks the type
 * for each position from the adapter's items.
 */
package com.rensalia.wayouji.fragments.find.transaction.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.databinding.ItemKydGoodsBinding
import com.rensalia.wayouji.databinding.ItemTransactionGoodsAdapterBinding

class FindTransactionGoodsNewAdapter : BaseMultiItemAdapter<Recommend>() {

    companion object {
        /**
         * These values must match what onItemViewType returns, because each one selects the
         * listener registered under it.
         */
        const val TYPE_COMMON = 0
        const val TYPE_KYD = 1
        /**
         * A fixed label, written into communityTv on every kyd bind.
         */
        const val community = "社区"
    }


    init {
        addItemType(
            TYPE_COMMON,
            object :
                OnMultiItemAdapterListener<Recommend, CommonVH> {
                override fun onBind(holder: CommonVH, position: Int, item: Recommend?) {
                    // Ordinary cards use the same title and price rules as
                    // FindTransactionGoodsAdapter, with views passed in from the holder.
                    initData(holder.title, holder.price, item)

                    initSize(item, holder.pictureFt, holder.img)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommonVH {
                    val binding = ItemTransactionGoodsAdapterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return CommonVH(binding)
                }
            })

        addItemType(
            TYPE_KYD,
            object :
                OnMultiItemAdapterListener<Recommend, KydVH> {
                override fun onBind(holder: KydVH, position: Int, item: Recommend?) {
                    holder.kydTitleTv.text = item?.title
                    holder.kydPriceTv.text = item?.kydCurPrice.toString()
                    holder.communityTv.text = community

                    // The text has a two-character prefix and a one-character suffix, so the span
                    // range [2, length - 1) covers exactly the interpolated minimum price. With
                    // kydMinPrice 25 the text has 5 characters, and [2, 4) covers "25".
                    // AbsoluteSizeSpan(50) sets the size in pixels.
                    val sp =
                        SpannableString("至低${item?.kydMinPrice}元").apply {
                            setSpan(
                                AbsoluteSizeSpan(50), 2, length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            setSpan(StyleSpan(Typeface.BOLD), 2, length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                    holder.kydBottomPriceTv.text = sp
                    initSize(item, holder.kydPictureFt, holder.kydImg)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): KydVH {
                    val binding = ItemKydGoodsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return KydVH(binding)
                }
            })
            .onItemViewType { position, list ->      //这样返回 type 的类型请在 [addItemType] 方法中添加
                if (position == -1)      //position 为 -1 时没有对应的 item，按普通类型处理
                    TYPE_COMMON
                else
                    if (items[position].kydFlag == 1)
                        TYPE_KYD
                    else
                        TYPE_COMMON
            }
    }


    /**
     * The sizing here is the same as in FindTransactionGoodsAdapter: two columns with 5dp gaps,
     * with the height clamped between 1 and 2 eighths of the screen height. An item without cover2
     * gets the minimum height of one unit and loads its cover without resizing.
     */
    private fun initSize(item: Recommend?, pictureFt: FrameLayout, img: ImageView) {
        val gap = SizeUtils.dp2px(5f)
        item?.cover2?.also { cover2 ->
            val layoutParams = pictureFt.layoutParams
            val trueGap = (gap * 3).toFloat()
            val height = ScreenUtils.getScreenHeight()
            val width = (ScreenUtils.getScreenWidth() - trueGap) / 2f
            val rate = width / cover2.w
            val coverHeight = cover2.h * rate

            val otherHeight = height / 8

            // Clamps in units of screen height / 8. A coverHeight of three units or more shrinks
            // to two units, a height under one unit grows to one unit, and anything in between
            // keeps its scaled height.
            if (coverHeight >= otherHeight * 3) {
                layoutParams.height = otherHeight * 2
            } else if (coverHeight < otherHeight) {
                layoutParams.height = otherHeight
            } else {
                layoutParams.height = coverHeight.toInt()
            }

            layoutParams.width = width.toInt()

            Glide.with(context)
                .load(item.cover)
                .override(layoutParams.width, layoutParams.height)
                .placeholder(R.drawable.shape_default_white_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(img)
        } ?: run {
            // The width is left unchanged here, and the load below has no override size.
            pictureFt.layoutParams.height = ScreenUtils.getScreenHeight() / 8
            // Both branches start a load into img. Glide's into() replaces any request still
            // pending on that view from an earlier bind of a recycled holder.
            Glide.with(context)
                .load(item?.cover)
                .placeholder(R.drawable.shape_default_white_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(img)
        }
    }

    /**
     * Gets its views as arguments, so this adapter needs no shared view fields between binds.
     */
    private fun initData(title: TextView, price: TextView, item: Recommend?) {
        title.text = item?.title
        when (item?.goodsUsage) {
            1 -> {
                price.text = "${item.price} - ${item.price2}"
            }
            else -> {
                price.text = item?.price.toString()
            }
        }
    }


    /**
     * Keeps the binding's views once, when the holder is created, so binds do not look them up
     * again.
     */
    class CommonVH(binding: ItemTransactionGoodsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var pictureFt: FrameLayout = binding.pictureFt
        var img: RoundedImageView = binding.img
        var title: TextView = binding.title
        var price: TextView = binding.price
    }


    /**
     * Keeps the kyd card's views once, when the holder is created. The onBind for TYPE_KYD fills
     * them directly.
     */
    class KydVH(binding: ItemKydGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        var kydPictureFt: FrameLayout = binding.kydPictureFt
        var kydImg: RoundedImageView = binding.kydImg
        var kydTitleTv: TextView = binding.kydTitleTv
        var kydPriceTv: TextView = binding.kydPriceTv
        var kydBottomPriceTv: TextView = binding.kydBottomPriceTv
        var communityTv: TextView = binding.communityTv
    }
}
