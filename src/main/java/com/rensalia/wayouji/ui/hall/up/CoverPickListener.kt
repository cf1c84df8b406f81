/*
 * Forwards pictures picked for the cover to HallUpFragment.upLoad with both flags true, while the
 * list pickers pass false.
 */
package com.rensalia.wayouji.ui.hall.up

import com.luck.picture.lib.entity.LocalMedia
import com.rensalia.wayouji.ui.hall.up.util.UpLoadPhoto

class CoverPickListener(private val fragment: HallUpFragment) : UpLoadPhoto.OnOptionListener {

    override fun onOptionPicked(urls: ArrayList<LocalMedia>) {
        fragment.upLoad(urls, true, true)
    }

}
