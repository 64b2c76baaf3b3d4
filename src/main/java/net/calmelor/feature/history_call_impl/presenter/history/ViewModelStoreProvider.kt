/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
