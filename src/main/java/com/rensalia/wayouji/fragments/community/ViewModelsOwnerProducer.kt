/*
 * Wraps the ownerProducer lambda as a Function0 and calls it anew on each invoke, so no owner is
 * cached here.
 */
package com.rensalia.wayouji.fragments.community

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
