/*
 * Returns the owner's default ViewModel factory when the lazily resolved owner provides one,
 * otherwise the fragment's own default factory. The first call forces the owner Lazy.
 */
package com.calmelor.lk.ui.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
    override fun invoke(): Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
