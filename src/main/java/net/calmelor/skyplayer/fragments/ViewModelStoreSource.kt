/*
 * Supplies a ViewModelStore by asking a produced owner for it.
 */
package net.calmelor.skyplayer.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Источник `ViewModelStore` через провайдер `ViewModelStoreOwner`.
 */
internal class ViewModelStoreSource(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Each call re-invokes the producer, so no owner or store is cached.
        return ownerProducer().viewModelStore
    }
}
