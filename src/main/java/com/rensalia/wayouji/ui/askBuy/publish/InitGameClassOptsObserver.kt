/*
 * Routes fetched game options by category. A category of 0 or -1 fills the game-area popup's child
 * list. A category of 1 replaces the static goodTypes list and rebuilds types from their names.
 * Any other category, including null, does nothing.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.net.converter.RxObserver

class InitGameClassOptsObserver(
    private val category: Int?,
    private val activity: AskBuyInfoActivity
) : RxObserver<List<Game>>() {

    override fun onSuccess(o: List<Game>) {
        if (o.isEmpty()) return
        when (category) {
            0, -1 -> activity.popGameArea.initChildList(o)
        }
        when (category) {
            1 -> {
                AskBuyInfoActivity.goodTypes.clear()
                AskBuyInfoActivity.types.clear()
                AskBuyInfoActivity.goodTypes.addAll(o)
                AskBuyInfoActivity.goodTypes.forEach {
                    // Building types this way keeps each name at the same index as its entry in
                    // goodTypes.
                    AskBuyInfoActivity.types.add(it.name!!)
                }
            }
        }
    }

    override fun onError(
        e: Throwable,
        errorMsg: String?,
        errorCode: Int,
        errorData: String?
    ) {

    }
}
