/*
 * Wraps a ViewModelStoreOwner producer in a class. Each invoke calls the wrapped producer again,
 * without caching.
 */
package net.calmelor.feature.parental_control_impl.presenter

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
