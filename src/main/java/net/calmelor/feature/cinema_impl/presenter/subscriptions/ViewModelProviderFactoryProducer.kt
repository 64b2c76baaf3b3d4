/*
 * Picks the ViewModelProvider.Factory for a ViewModel, taking it from the resolved owner when
 * possible.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory fall back to the fragment's own default factory, so
            // a factory is always returned.
            fragment.defaultViewModelProviderFactory
        }
    }
}
