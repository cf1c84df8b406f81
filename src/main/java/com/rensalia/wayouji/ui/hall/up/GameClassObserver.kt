/*
 * Refills the shared gameClass list from a fetched List<Game> and gives it to popOptionGame as its
 * parent list. An empty reply changes nothing.
 */
package com.rensalia.wayouji.ui.hall.up

import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.net.converter.RxObserver

class GameClassObserver(private val gameClass: MutableList<Game>, private val fragment: HallUpFragment) : RxObserver<List<Game>>() {
    override fun onSuccess(o: List<Game>) {
        if (o.isEmpty()) {
            return
        }

        gameClass.clear()
        for (datum in o) {
            // Keeps typeId 2 through 6 inclusive, so 1 and 7 are skipped; a null typeId throws.
            if (datum.typeId!! in 2..6) {
                gameClass.add(datum)
            }
        }
        gameClass.forEachIndexed { index, item ->
            item.isCheck = index == 0
        }

        fragment.popOptionGame?.initParentList(gameClass)
    }

    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

    }
}
