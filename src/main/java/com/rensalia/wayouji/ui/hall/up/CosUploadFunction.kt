/*
 * Wraps HallUpFragment.cosUpLoad as a (CosToken) -> Observable<Picture> function, which turns a
 * fetched token into a stream of its uploaded picture.
 */
package com.rensalia.wayouji.ui.hall.up

import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import io.reactivex.rxjava3.core.Observable

class CosUploadFunction(private val receiver: HallUpFragment) : (CosToken) -> Observable<Picture> {
    override fun invoke(token: CosToken): Observable<Picture> {
        return receiver.cosUpLoad(token)
    }
}
