/*
 * Provides one shared composable lambda that accepts a String and renders no content. A single
 * instance is created when the object first loads.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint")
internal object ComposableSingletonsSearchResultScreen {

  @JvmField

  val `lambda-1810413576` = composableLambdaInstance(
    key = -1810413576,
    tracked = false,
    block = @Composable { it: String ->
    }
  )
}
