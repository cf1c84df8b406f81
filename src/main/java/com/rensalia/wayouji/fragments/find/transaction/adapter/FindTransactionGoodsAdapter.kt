/*
 * Binds Recommend items into a card with a cover image, a title and a price. The image frame is
 * half the screen width minus gaps, and its height is clamped in units of one eighth of the screen
 * height. Each bind first stores the holder's views in adapter-level fields, and initData and
 * initSize then read those fields. So initView must run before them on every bind.
 */
package com.rensalia.wayouji.fragments.find.transaction.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.find.Recommend

class FindTransactionGoodsAdapter :
    BaseQuickAdapter<Recommend, QuickViewHolder>() {

    /**
     * Together with title and price, this holds only the views of the most recently bound holder
     * and is overwritten on each bind.
     */
    lateinit var img: ImageView

    lateinit var title: TextView

    lateinit var price: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Recommend?) {
        val pictureFt = holder.getView<FrameLayout>(R.id.pictureFt)

        // Must come before initData and initSize, which use the lateinit fields. On the first bind
        // those fields would otherwise be unset.
        initView(holder)

        initData(item)

        initSize(item, pictureFt, img)
    }

    private fun initView(holder: QuickViewHolder) {
        img = holder.getView(R.id.img)
        title = holder.getView(R.id.title)
        price = holder.getView(R.id.price)
    }


    /**
     * Items without cover2 show the placeholder at the minimum height of one unit.
     */
    private fun initSize(item: Recommend?, pictureFt: FrameLayout, img: ImageView) {
        val gap = SizeUtils.dp2px(5f)
        item?.cover2?.also { cover2 ->
            val layoutParams = pictureFt.layoutParams
            // Three gaps span two columns: left edge, middle and right edge. For example, at
            // density 3, dp2px(5) is 15, so trueGap is 45 and a 1080px-wide screen gives a column
            // width of (1080 - 45) / 2 = 517.5.
            val trueGap = (gap * 3).toFloat()
            val height = ScreenUtils.getScreenHeight()
            val width = (ScreenUtils.getScreenWidth() - trueGap) / 2f
            // Scales the cover's natural size to the column width. A 1000x1500 cover gives a rate
            // of 0.5175 and a coverHeight of 776.25.
            val rate = width / cover2.w
            val coverHeight = cover2.h * rate

            // Integer division. A 2400px-high screen gives a unit of 300.
            val otherHeight = height / 8

            // With a unit of 300, a coverHeight of 900 or more becomes 600, one below 300 becomes
            // 300, and 776.25 is kept as 776.
            if (coverHeight >= otherHeight * 3) {
                layoutParams.height = otherHeight * 2
            } else if (coverHeight < otherHeight) {
                layoutParams.height = otherHeight
            } else {
                layoutParams.height = coverHeight.toInt()
            }

            layoutParams.width = width.toInt()

            // override makes Glide decode at the frame's computed size. RESOURCE caches that
            // resized result rather than the source.
            Glide.with(context)
                .load(item.cover)
                .override(layoutParams.width, layoutParams.height)
                .placeholder(R.drawable.shape_default_white_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(img)
        } ?: run {
            // Clearing cancels any load left from an earlier bind of this recycled holder, so it
            // cannot replace the placeholder later.
            Glide.with(context).clear(img)
            img.setImageResource(R.drawable.shape_default_white_bg)
            // Only the height is set here. The frame's width stays as the layout or a previous
            // bind left it.
            pictureFt.layoutParams.height = ScreenUtils.getScreenHeight() / 8
        }
    }

    private fun initData(item: Recommend?) {
        title.text = item?.title
        initPrice(item)
    }

    @SuppressLint("SetTextI18n")
    private fun initPrice(item: Recommend?) {
        // goodsUsage 1 shows a price range from price to price2. Any other value, or a null item,
        // shows price alone.
        when (item?.goodsUsage) {
            1 -> {
                price.text = "${item.price} - ${item.price2}"
            }
            else -> {
                price.text = item?.price.toString()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_goods_adapter, parent)
    }


}
