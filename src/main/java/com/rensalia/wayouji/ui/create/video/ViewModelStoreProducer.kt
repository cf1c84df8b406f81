/*
 * Produces the ViewModelStore of a lazily resolved owner.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value here resolves the owner on the first call.
        return ownerDelegate.value.viewModelStore
    }
}
