/*
 * Supplies the ViewModelProvider.Factory for the yard main screen lazily, as a function object
 * usable where a factory producer is expected.
 */
package net.calmelor.feature.yard_impl.presentation.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the store owner's default factory when it has one, otherwise the fragment's.
class YardMainFragmentDefaultViewModelFactory(
    private val owner: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy here resolves the store owner on the first call rather than at
        // construction, so this object can exist before that owner does.
        val storeOwner = ownerDelegate.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelProviderFactory
                ?: owner.defaultViewModelProviderFactory
        } else {
            owner.defaultViewModelProviderFactory
        }
    }
}
