/*
 * Chooses the ViewModelProvider.Factory for a view model lookup as a callable, preferring the
 * lazily resolved owner's default factory and otherwise using the fragment's own.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory if it has one, otherwise the fragment's default factory.
 */
class ViewModelsFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val res = owner.defaultViewModelProviderFactory
            // A null default factory from the owner falls back to the fragment's factory, the same
            // result as for an owner without defaults.
            return res ?: thisViewModels.defaultViewModelProviderFactory
        }

        return thisViewModels.defaultViewModelProviderFactory
    }
}
