package com.rensalia.wayouji.fragments.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns a [Function0] which returns a [CreationExtras] for a new ViewModel obtained
 * from the given [extrasProducer] or the extras from the [HasDefaultViewModelProviderFactory]
 * retrieved from the [Lazy] [ViewModelStoreOwner] or [CreationExtras.Empty] if that interface
 * is not implemented
 */
class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An explicit extrasProducer wins; otherwise the owner's default extras are used, or Empty
        // when it has none.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
