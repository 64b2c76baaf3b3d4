/*
 * Supplies CreationExtras by trying a caller-given producer first and then falling back to what
 * the owner provides.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A null producer or a null result falls through; ownerDelegate.value is read only then, and
     * an owner without a default factory yields CreationExtras.Empty.
     */
    override fun invoke() =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
