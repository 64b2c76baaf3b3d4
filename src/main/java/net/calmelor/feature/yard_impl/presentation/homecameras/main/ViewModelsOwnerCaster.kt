package net.calmelor.feature.yard_impl.presentation.homecameras.main

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the value of [ownerProducer] cast to [ViewModelStoreOwner].
 */
class ViewModelsOwnerCaster(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns null or a non-owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
