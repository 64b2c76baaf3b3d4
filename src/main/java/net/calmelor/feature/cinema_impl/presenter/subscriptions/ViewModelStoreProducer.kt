/*
 * Returns the ViewModelStore of the lazily resolved owner, reading ownerLazy on every call.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
