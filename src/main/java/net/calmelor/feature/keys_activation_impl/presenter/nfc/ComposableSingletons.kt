/*
 * Holds one reusable composable lambda that draws NfcActivationComposable with true and three
 * empty callbacks.
 */
package net.calmelor.feature.keys_activation_impl.presenter.nfc

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$NfcActivationComposableKt`
{
  internal val `lambda$1160730538` : @Composable () -> Unit = {
    NfcActivationComposable(true, {  }, {  }, {  })
  }
}
