/*
 * Returns the view model store of the owner, resolving the lazy owner on the first access if it is
 * not resolved yet.
 */
package net.calmelor.feature.chat_impl.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
