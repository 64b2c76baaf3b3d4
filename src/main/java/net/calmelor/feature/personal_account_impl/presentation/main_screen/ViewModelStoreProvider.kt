/*
 * Returns the ViewModelStore of the lazily resolved owner, and that owner is resolved only once,
 * on first use.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {


    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
