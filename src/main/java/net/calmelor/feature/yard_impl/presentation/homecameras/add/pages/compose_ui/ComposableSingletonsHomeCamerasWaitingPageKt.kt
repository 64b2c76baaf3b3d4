/*
 * Holds one shared composable lambda that draws HomeCamerasWaitingPage with no arguments.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import androidx.compose.runtime.Composable

/**
 * Singleton holder for default lambdas.
 */
object `ComposableSingletons$HomeCamerasWaitingPageKt` {
  /**
   * It is initialised once with the object, so callers share one instance.
   */
  @get:JvmName("getLambda\$_432566465\$impl")
  val `lambda$_432566465`: @Composable () -> Unit = {
    HomeCamerasWaitingPage()
  }
}
