/*
 * Keeps only the fetched games whose typeId lies in 2..6, marks the first of them as checked, and
 * passes the list to the activity's game-area popup.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.net.converter.RxObserver

class InitGameClassObserver(
    private val gameClass: MutableList<Game>,
    private val activity: AskBuyInfoActivity
) : RxObserver<List<Game>>() {

    override fun onSuccess(o: List<Game>) {
        // An empty response keeps the previous list instead of clearing it.
        if (o.isEmpty()) return
        var i = 0
        gameClass.clear()
        o.forEach {
            if (it.typeId!! in 2..6) {
                gameClass.add(it)
            }
        }
        gameClass.forEach {
            it.isCheck = i == 0
            i++
        }
        activity.popGameArea.initParentList(gameClass)
    }

    override fun onError(
        e: Throwable,
        errorMsg: String?,
        errorCode: Int,
        errorData: String?
    ) {

    }
}
