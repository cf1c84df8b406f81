/*
 * Supplies CreationExtras for building a ViewModel: an explicit producer's result wins, otherwise
 * the lazily resolved owner's default extras, otherwise an empty set.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // 优先使用 extrasProducer，否则取 owner 默认的 CreationExtras
    override fun invoke(): CreationExtras {
        val extras =  extrasProducer?.invoke()?.takeIf { it != null }
        if (extras != null) return extras

        // The owner Lazy is resolved only when no explicit extras were produced.
        val owner = ownerDelegate.value
        // An owner without a default factory offers no default extras, so Empty is returned.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
