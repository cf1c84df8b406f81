/*
 * Adapts AskBuyInfoActivity.cosToken to a function type, turning each Picture into an Observable
 * of its upload token.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture

import io.reactivex.rxjava3.core.Observable

class UpImageCosTokenFunction(private val receiver: AskBuyInfoActivity) : (Picture) -> Observable<CosToken> {
    override fun invoke(p1: Picture): Observable<CosToken> = receiver.cosToken(p1)
}
