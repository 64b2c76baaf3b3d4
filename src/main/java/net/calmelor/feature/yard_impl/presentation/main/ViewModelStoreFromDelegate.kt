/*
 * Returns a lambda reading the owner's ViewModelStore, so the lazy delegate resolves only when the
 * lambda first runs.
 */
package net.calmelor.feature.yard_impl.presentation.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal fun viewModelStoreFromDelegate(
   ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
   return {
      ownerDelegate.value.viewModelStore
   }
}
