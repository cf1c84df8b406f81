/*
 * Adapts Goods items into picture cards. Each bind looks up the row's views into shared fields,
 * fills in the name and price, and then sizes the picture frame from the cover's aspect ratio
 * before handing the cover to GlideUtil, so these steps must run in this order.
 */
package com.rensalia.wayouji.ui.person.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.utils.GlideUtil

class PersonMarketAdapter : BaseQuickAdapter<Goods, QuickViewHolder>() {
    /**
     * These fields are overwritten on every bind, so they point at the views of the row bound most
     * recently.
     */
    lateinit var img: ImageView
    lateinit var title: TextView
    lateinit var price: TextView
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_goods_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goods?) {
        var pictureFt: FrameLayout = holder.getView(R.id.pictureFt)
        initView(holder)
        initData(item)
        initSize(item, pictureFt, img)

    }

    private fun initView(holder: QuickViewHolder) {
        img = holder.getView(R.id.img)
        title = holder.getView(R.id.title)
        price = holder.getView(R.id.price)
    }

    private fun initData(item: Goods?) {
        title.text = item?.name
        initPrice(item)
    }

    private fun initPrice(item: Goods?) {
        // goodsUsage 1 shows a range of both prices. Anything else shows only the first price,
        // which reads null when the item is null.
        if (item?.goodsUsage == 1) {
            price.text = "${item.priceAsDouble}" + " - " + "${item.price2AsDouble}"
        } else {
            price.text = (item?.priceAsDouble).toString()
        }
    }

    private fun initSize(item: Goods?, pictureFt: FrameLayout, img: ImageView) {
        val cover2 = item?.getCover2() ?: return
        val layoutParams = pictureFt.layoutParams

        // Three 5 dp gaps are taken off the screen width before halving it. On a 1080 px screen
        // where 5 dp is 15 px, this gives (1080 - 45) / 2 = 517.5.
        val space = SizeUtils.dp2px(5f) * 3.toFloat()

        val screenHeight = ScreenUtils.getScreenHeight()

        val screenWidth = (ScreenUtils.getScreenWidth() - space) / 2

        // 实际展示高度
        val realHeight = cover2.h * (screenWidth / cover2.w)

        realHeight.let {
            // With a 2400 px screen height, the bounds are 300 and 900. A height of 900 or more is
            // cut to 600, one under 300 is raised to 300, and one in between is kept.
            layoutParams.height = if (it >= (screenHeight / 8) * 3) {
                (screenHeight / 8) * 2
            } else if (it < (screenHeight / 8)) {
                (screenHeight / 8)
            } else {
                it.toInt()
            }
        }

        layoutParams.width = screenWidth.toInt()


        GlideUtil.loadImageAutoWH(context, layoutParams, cover2.url, img)
    }
}
