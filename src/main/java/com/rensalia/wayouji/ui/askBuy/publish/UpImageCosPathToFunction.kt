/*
 * Adapts AskBuyInfoActivity.cosPathTo to a function type, so this step of the picture upload chain
 * can be passed as a value.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.Picture

import io.reactivex.rxjava3.core.Observable

class UpImageCosPathToFunction(private val receiver: AskBuyInfoActivity) : (Picture) -> Observable<CosPicture> {
    override fun invoke(p1: Picture): Observable<CosPicture> = receiver.cosPathTo(p1)
}
