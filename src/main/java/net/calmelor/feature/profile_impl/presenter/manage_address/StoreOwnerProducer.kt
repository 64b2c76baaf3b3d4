/*
 * Turns a producer of Any into a ViewModelStoreOwner producer.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException when the produced object is no ViewModelStoreOwner.
     */
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
