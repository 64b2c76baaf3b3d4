/*
 * Supplies CreationExtras for building a ViewModel, preferring an explicit producer and otherwise
 * falling back to the owner's defaults.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        // A null producer and a producer returning null both fall through to the owner, so
        // ownerLazy is read only in that case.
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }

        // иначе пытаюсь достать из владельца
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // возвращаем пустые CreationExtras
            CreationExtras.Empty
        }
    }
}
