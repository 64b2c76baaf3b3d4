/*
 * Wraps an untyped producer, casting each result to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package net.calmelor.feature.yard_impl.presentation.main

import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreOwnerProducer(
   ownerProducer: () -> Any?
): () -> ViewModelStoreOwner {
   return { ownerProducer() as ViewModelStoreOwner }
}
