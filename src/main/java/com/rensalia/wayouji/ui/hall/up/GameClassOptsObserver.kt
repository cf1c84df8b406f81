/*
 * Routes a fetched List<Game> by category: 0 or -1 fills popOptionGame's child list, and 1 refills
 * the fragment's goodTypes. Other categories and empty replies change nothing.
 */
package com.rensalia.wayouji.ui.hall.up

import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.net.converter.RxObserver

class GameClassOptsObserver(private val category: Int?, private val fragment: HallUpFragment) : RxObserver<List<Game>>() {
    override fun onSuccess(o: List<Game>) {
        if (o.isEmpty()) {
            return
        }

        if (category == 0 || category == -1) {
            fragment.popOptionGame?.initChildList(o)
        }

        if (category == 1) {
            // Both lists are cleared together so that types[i] stays the name of goodTypes[i].
            fragment.goodTypes.clear()
            fragment.types.clear()
            fragment.goodTypes.addAll(o)
            for (datum in o) {
                fragment.types.add(datum.name!!)
            }
        }
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

    }

}
