/*
 * Wraps HallUpFragment.cosPathTo as a (Picture) -> Observable<CosPicture> function, so the
 * fragment's method can be passed as a value.
 */
package com.rensalia.wayouji.ui.hall.up

import com.rensalia.wayouji.bean.upLoadPhoto.CosPicture
import com.rensalia.wayouji.bean.upLoadPhoto.Picture
import io.reactivex.rxjava3.core.Observable

class CosPathFunction(private val receiver: HallUpFragment) : (Picture) -> Observable<CosPicture> {
    override fun invoke(picture: Picture): Observable<CosPicture> {
        return receiver.cosPathTo(picture)
    }
}
