package com.rensalia.wayouji.fragments.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns a [Function0] which returns the [ViewModelStore] from the [Lazy] [ViewModelStoreOwner]
 * using [ViewModelStoreOwner.getViewModelStore].
 */
class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reading the Lazy value creates the owner on first use, and the owner then supplies its
     * store.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
