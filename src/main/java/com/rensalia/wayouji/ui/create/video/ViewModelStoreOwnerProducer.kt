/*
 * Produces a ViewModelStoreOwner by casting the producer's result, so a result that is not an
 * owner throws ClassCastException.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
