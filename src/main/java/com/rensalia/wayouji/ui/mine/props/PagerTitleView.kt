package com.rensalia.wayouji.ui.mine.props

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A tab title of the prop mall's pager: bold when selected. */
class PagerTitleView(context: Context?) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
