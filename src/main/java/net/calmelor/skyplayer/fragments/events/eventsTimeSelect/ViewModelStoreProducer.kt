/*
 * Resolves a ViewModelStore lazily. Each invoke first calls the owner producer, then reads that
 * owner's viewModelStore, so the owner is looked up at call time rather than at construction.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Возвращает хранилище ViewModel владельца.
 */
internal class ViewModelStoreProducer : Function0<ViewModelStore> {
    private val ownerProducer: Function0<ViewModelStoreOwner>

    constructor(ownerProducer: Function0<ViewModelStoreOwner>) {
        this.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStore {
        // A fragment producer also fits here, because a Fragment is a ViewModelStoreOwner and
        // Function0 is covariant in its result.
        return ownerProducer().viewModelStore
    }
}
