/*
 * Adapts AskBuyInfoActivity.cosUpLoad to a function type, turning a CosToken into an Observable
 * that emits the uploaded Picture.
 */
package com.rensalia.wayouji.ui.askBuy.publish

import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture

import io.reactivex.rxjava3.core.Observable

class UpImageCosUpLoadFunction(private val receiver: AskBuyInfoActivity) : (CosToken) -> Observable<Picture> {
    override fun invoke(p1: CosToken): Observable<Picture> = receiver.cosUpLoad(p1)
}
