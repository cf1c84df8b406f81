package com.rensalia.wayouji.ui.hall.up

import com.luck.picture.lib.entity.LocalMedia
import com.rensalia.wayouji.ui.hall.up.util.UpLoadPhoto

class RvPickListenerFirst(private val fragment: HallUpFragment) : UpLoadPhoto.OnOptionListener {

    /**
     * Passes true and false to upLoad, unlike the cover and second pickers.
     */
    override fun onOptionPicked(urls: ArrayList<LocalMedia>) {
        fragment.upLoad(urls, true, false)
    }

}
