/*
 * Turns an owner producer into a function yielding that owner's ViewModelStore.
 */
package net.calmelor.skyplayer.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Источник `ViewModelStore` через провайдер `ViewModelStoreOwner`.
 */
internal class ViewModelStoreSourceAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs on every invoke; nothing is kept between calls.
        return ownerProducer().viewModelStore
    }
}
