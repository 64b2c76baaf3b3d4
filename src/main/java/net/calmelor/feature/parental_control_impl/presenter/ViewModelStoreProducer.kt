/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first
 * invoke and reused afterwards.
 */
package net.calmelor.feature.parental_control_impl.presenter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
