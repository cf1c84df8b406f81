/*
 * Sends pictures from its picker to HallUpFragment.upLoad with both flags false, which is the same
 * call RvPickListenerFirst makes.
 */
package com.rensalia.wayouji.ui.hall.up

import com.luck.picture.lib.entity.LocalMedia
import com.rensalia.wayouji.ui.hall.up.util.UpLoadPhoto

class RvPickListenerSecond(private val fragment: HallUpFragment) : UpLoadPhoto.OnOptionListener {

    override fun onOptionPicked(urls: ArrayList<LocalMedia>) {
        fragment.upLoad(urls, false, false)
    }

}
