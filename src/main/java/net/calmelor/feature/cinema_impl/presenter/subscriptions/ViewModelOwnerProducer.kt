/*
 * Wraps an owner-producing function; each call delegates to it and caches nothing.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
