/*
 * Supplies the lazily resolved owner's ViewModelStore as a callable, so view models live in that
 * owner's store.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
