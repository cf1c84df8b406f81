package com.rensalia.wayouji.fragments.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns a [Function0] which returns the default [ViewModelProvider.Factory] from
 * the [ViewModelStoreOwner] provided by [ownerDelegate] if it implements the
 * [HasDefaultViewModelProviderFactory] interface or the default
 * [ViewModelProvider.Factory] for the [Fragment] recieved from [fragment].
 */
class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's own default factory is preferred when it provides one.
        val ownerFactory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        // Falls back to the fragment's default factory when the owner does not provide one.
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
