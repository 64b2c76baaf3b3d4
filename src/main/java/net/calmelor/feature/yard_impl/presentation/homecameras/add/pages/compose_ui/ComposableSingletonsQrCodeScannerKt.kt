/*
 * Holds one shared composable lambda that shows QrCodeScanner with a null first argument and three
 * callbacks that ignore their inputs and do nothing.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials

/**
 * Singleton holder for default lambdas.
 */
object `ComposableSingletons$QrCodeScannerKt` {
  /**
   * Each callback is wrapped in remember, so recompositions hand QrCodeScanner the same lambda
   * instances. The lambda taking two strings and a callback is passed as onError.
   */
  @get:JvmName("getLambda\$_908803709\$impl")
  val `lambda$_908803709`: @Composable () -> Unit = {
    val onClick = remember {
      {
        // does nothing
      }
    }
    val onDone = remember {
      { _: WifiCredentials ->
        // does nothing
      }
    }
    val onManualInput = remember {
      { _: String, _: String, _: () -> Unit ->
      }
    }
    QrCodeScanner(
      null,
      onScanStart = onClick,
      onResult = onDone,
      onError = onManualInput
    )
  }
}
