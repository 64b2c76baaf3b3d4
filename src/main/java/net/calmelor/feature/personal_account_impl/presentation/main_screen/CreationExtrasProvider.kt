/*
 * Supplies CreationExtras for creating a view model. Extras from the given producer take priority;
 * otherwise the owner's default extras are used, or Empty when the owner has no default factory.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras == null) {
            // The lazy owner is read only when the producer is absent or returns null.
            val owner = ownerDelegate.value
            extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return extras
    }
}
