/*
 * Calls the wrapped producer again on every invocation and keeps no copy of the
 * ViewModelStoreOwner it returns.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
