/*
 * Builds a ViewModelProvider.Factory on demand, as a function object. It prefers the owner's
 * default factory when the owner offers one, and otherwise uses the fragment's own default
 * factory.
 */
package com.rensalia.wayouji.ui.create.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the owner's default factory, falling back to the fragment's own.
 */
class ShareShowFragmentViewModelFactory(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here creates the owner only when a factory is first requested, not when
        // this object is built.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?: viewModelsFragment.defaultViewModelProviderFactory
        else viewModelsFragment.defaultViewModelProviderFactory
    }
}
