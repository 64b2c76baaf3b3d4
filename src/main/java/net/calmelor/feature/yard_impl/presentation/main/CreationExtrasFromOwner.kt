/*
 * Picks the CreationExtras used to build a view model: an explicit producer's result wins, else
 * the owner's defaults, else empty extras.
 */
package net.calmelor.feature.yard_impl.presentation.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal fun creationExtrasFromOwner(
   extrasProducer: (() -> CreationExtras)?,
   ownerDelegate: Lazy<ViewModelStoreOwner>
): CreationExtras {
   // The owner delegate is resolved only when there is no producer or it returns null.
   return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
      if (owner is HasDefaultViewModelProviderFactory) {
         owner.defaultViewModelCreationExtras
      } else {
         CreationExtras.Empty
      }
   }
}
