/*
 * Holds one shared composable lambda that renders HomeCameraExpandableInstruction with identical
 * fixed text in every field and a button callback that does nothing.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import androidx.compose.runtime.Composable

/**
 * Singleton holder for default lambdas.
 */
object `ComposableSingletons$HomeCameraExpandableInstructionKt` {
  /**
   * It is created once with the object, so every caller reuses the same lambda instance.
   */
  @get:JvmName("getLambda\$_696063229\$impl")
  val `lambda$_696063229`: @Composable () -> Unit = {
    HomeCameraExpandableInstruction(
      title = "Default text",
      subtitle = "Default text",
      bulletText = "Default text",
      descr = "Default text",
      buttonText = "Default text",
      onBtnClick = {
      }
    )
  }
}
