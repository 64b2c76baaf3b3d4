/*
 * Returns the owner's ViewModelStore on each call.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The lazy owner is resolved on the first call, not when this object is built.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
