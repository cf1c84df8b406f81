package com.rensalia.wayouji.ui.forum

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A tab title of the post detail's pager and, as PagerTitleView, the prop mall's: bold in the selected colour when selected. */
class TitleView(context: Context?) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
