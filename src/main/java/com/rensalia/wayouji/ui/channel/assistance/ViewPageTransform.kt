/*
 * Scales and shifts ViewPager2 pages by their offset from the centre, shrinking neighbouring pages
 * toward 14/15 size. A private helper also blends two hex colours.
 */
package com.rensalia.wayouji.ui.channel.assistance

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ViewPageTransform : ViewPager2.PageTransformer {
    private val defaultScale = 14 / 15f
    private val defaultTrans = 18 / 5f

    override fun transformPage(page: View, position: Float) {
        if (position <= -1f) {
            page.scaleX= defaultScale
            page.scaleY = defaultScale
            page.translationX = defaultTrans
        } else if (position <= 0) {
            // Between -1 and 0 the scale grows linearly from 14/15 to 1, so position -0.5 gives 1
            // - 0.5/15, about 0.967, and position -1 gives exactly defaultScale.
            page.scaleX = 1 + position / 15
            page.scaleY = 1 + position / 15
            page.translationX = (0 - position) * defaultScale
        } else if(position <= 1) {
            page.scaleX = 1 - position / 15
            page.scaleY = 1 - position / 15
            page.translationX = (0 - position) * defaultScale
        } else {
            page.scaleX= defaultScale
            page.scaleY = defaultScale
            page.translationX = defaultTrans
        }
    }

    /**
     * Expects #RRGGBB strings and skips index 0. It interpolates each channel linearly and
     * truncates, so #000000 to #ff0000 at rate 0.5 gives red 127, returned as #7f0000 in
     * lowercase.
     */
    private fun transColor(start: String, end: String, rate: Float): String {
        val sR = start.substring(1, 3)
        val sG = start.substring(3, 5)
        val sB = start.substring(5, 7)
        val eR = end.substring(1, 3)
        val eG = end.substring(3, 5)
        val eB = end.substring(5, 7)
        val sRInt = sR.toInt(16)
        val sGInt = sG.toInt(16)
        val sBInt = sB.toInt(16)
        val eRInt = eR.toInt(16)
        val eGInt = eG.toInt(16)
        val eBInt = eB.toInt(16)

        val cR = (sRInt + (eRInt - sRInt) * rate).toInt()
        val cG = (sGInt + (eGInt - sGInt) * rate).toInt()
        val cB = (sBInt + (eBInt - sBInt) * rate).toInt()
        return "#" + String.format("%02x", cR) + String.format("%02x", cG) +
                String.format("%02x", cB)
    }
}
