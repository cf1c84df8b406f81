/*
 * Wraps HallUpFragment.cosToken as a (Picture) -> Observable<CosToken> function; each invoke
 * passes the given picture straight to the fragment.
 */
package com.rensalia.wayouji.ui.hall.up

import com.rensalia.wayouji.bean.upLoadPhoto.CosToken
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import io.reactivex.rxjava3.core.Observable

class CosTokenFunction(private val receiver: HallUpFragment) : (Picture) -> Observable<CosToken> {
    override fun invoke(picture: Picture): Observable<CosToken> {
        return receiver.cosToken(picture)
    }
}
