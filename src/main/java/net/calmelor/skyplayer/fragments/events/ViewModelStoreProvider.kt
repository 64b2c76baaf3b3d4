/*
 * Calls the owner producer anew on every invocation and returns that owner's ViewModelStore, so
 * the owner is looked up only when the store is requested.
 */
package net.calmelor.skyplayer.fragments.events

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
