package com.rensalia.wayouji.ui.hall.up

import com.luck.picture.lib.entity.LocalMedia
import com.rensalia.wayouji.ui.hall.up.util.UpLoadPhoto

class RvPickListenerFirst(private val fragment: HallUpFragment) : UpLoadPhoto.OnOptionListener {

    /**
     * The multi-select picker doesn't crop, so its pictures take the plain upload path.
     */
    override fun onOptionPicked(urls: ArrayList<LocalMedia>) {
        fragment.upLoad(urls, false, false)
    }

}
