package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Resolves the lazy owner only when the store is first requested.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
