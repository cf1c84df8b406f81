/*
 * Supplies the CreationExtras used to create a ViewModel.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Order of preference: the caller's producer, then the owner's default extras, then Empty.
        // The owner is resolved only when the producer is absent or returns null.
        var defaultViewModelCreationExtras: CreationExtras =
            extrasProducer?.invoke() ?: (ownerDelegate.value
                    as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        return defaultViewModelCreationExtras
    }
}
