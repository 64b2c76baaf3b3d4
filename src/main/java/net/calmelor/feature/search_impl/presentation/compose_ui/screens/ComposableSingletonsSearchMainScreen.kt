/*
 * Keeps one shared composable lambda that takes a String and draws nothing. It is built once when
 * the object loads and is then reused.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint")
internal object ComposableSingletonsSearchMainScreen {

  @JvmField
  val `lambda-1923347896` = composableLambdaInstance(
    key = 1923347896,
    tracked = false,
    block = @Composable { it: String ->
    }
  )
}
