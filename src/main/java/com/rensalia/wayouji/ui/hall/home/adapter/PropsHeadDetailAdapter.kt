/*
 * Binds one header card from the Goods given to the constructor; the adapter's own item string is
 * never read. The intro text, first image, platform names and pay way all come from that object.
 * Tapping the image opens a full-screen preview through lookBig.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import com.alibaba.fastjson.JSON
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.StrUtil
import kotlin.text.toIntOrNull

class PropsHeadDetailAdapter(private val detail: Goods?): BaseSingleItemAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        val content = holder.getView<TextView>(R.id.content)
        val img = holder.getView<RoundedImageView>(R.id.img)
        val platform = holder.getView<TextView>(R.id.platform)
        val payWay = holder.getView<TextView>(R.id.payWay)

        content.text = detail?.intro
        // images is a JSON array string parsed into Images. Only the first entry with a non-empty
        // url is shown and wired for preview.
        val images2 = detail?.images
        if (!images2.isNullOrEmpty()) {
            val list: MutableList<String> = ArrayList()
            val images: MutableList<Images> = JSON.parseArray(images2, Images::class.java)
            list.clear()
            for (image in images) {
                if (!image.url.isNullOrEmpty()) {
                    list.add(image.url!!)
                }
            }
            // When no image has a URL, the image is skipped and binding carries on.
            if (list.isNotEmpty()) {
                val s = list[0]
                GlideUtil.loadImageGreyBg(context, s, img)
                img.setOnClickListener {
                    lookBig(s)
                }
            }
        }
        val arrays = detail?.osType
        // When osType is null or empty, the platform text is left as the layout set it.
        if (!arrays.isNullOrEmpty()){
            val arrayList = StrUtil.strSplit(arrays)
            val resArr = context.resources.getStringArray(R.array.plate)
            // Each token is a 1-based index into R.array.plate, and non-numeric, zero or
            // out-of-range tokens are dropped. With tokens "1", "3" and "x" and a three-entry
            // array, the text is entries 0 and 2 joined by a comma.
            platform.text = arrayList.mapNotNull {
                val index = it.toIntOrNull()
                if (index != null && index > 0 && index <= resArr.size) {
                    resArr[index - 1]
                } else {
                    null
                }
            }.joinToString(",")
        }
        payWay.text = detail?.payWay()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_props_head_adapter, parent)
    }

    /**
     * An empty URL opens nothing. The preview closes on drag and hides its download button.
     */
    private fun lookBig(url: String) {
        if (url.isNotEmpty()) {
            ImagePreview.instance
                .setContext(context)
                .setImage(url)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .start()
        }
    }
}
