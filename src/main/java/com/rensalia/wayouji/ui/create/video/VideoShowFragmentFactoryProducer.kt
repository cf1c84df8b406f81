/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner: it uses the owner's own
 * default factory when the owner offers one, and otherwise the fragment's default factory.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class VideoShowFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {


    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner only when a factory is first requested.
        val owner = ownerDelegate.value
        val factoryPromise = (owner as? HasDefaultViewModelProviderFactory)
            ?.let { it.defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory
        return factoryPromise
    }

}
