/*
 * Wraps an owner-producing lambda and calls it again on every invocation, caching nothing.
 */
package net.calmelor.feature.chat_impl.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
