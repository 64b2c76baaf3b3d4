/*
 * Calls the producer and casts its result to ViewModelStoreOwner. A result of any other type
 * throws ClassCastException.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
