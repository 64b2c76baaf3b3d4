/*
 * Supplies CreationExtras for ViewModel creation. An explicit producer is used first, then the
 * owner's default extras, and finally an empty set.
 */
package net.calmelor.feature.parental_control_impl.presenter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls through to the owner-based
        // lookup.
        extrasProducer?.invoke()?.let { return it }

        // The owner is resolved here, on the first call, rather than when the object is
        // constructed.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
