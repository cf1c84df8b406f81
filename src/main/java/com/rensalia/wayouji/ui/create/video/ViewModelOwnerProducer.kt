/*
 * Wraps another owner-producing function and returns whatever that function yields on each call.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
