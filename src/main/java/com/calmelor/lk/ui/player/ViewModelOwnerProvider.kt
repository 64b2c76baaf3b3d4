/*
 * Casts whatever the producer returns to ViewModelStoreOwner, failing with an exception for null
 * or for any non-owner value.
 */
package com.calmelor.lk.ui.player

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
