/*
 * Keeps one shared composable lambda, built once by composableLambdaInstance, that draws
 * SearchErrorScreen for SearchErrorType.EMPTY.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import net.calmelor.feature.search_impl.data.model.SearchErrorType

@Suppress("ktlint")
internal object ComposableSingletonsSearchErrorScreen {

  // Error screen for the empty result with no-op callbacks
  @JvmField
  val `lambda-1530875656` = composableLambdaInstance(
    key = -1530875656,
    tracked = false,
    block = @Composable {
      // The arguments are positional, so they must keep SearchErrorScreen's parameter order; null
      // fills the second slot and false fills the fifth.
      SearchErrorScreen(
        SearchErrorType.EMPTY,
        null,
        {},
        {},
        false,
        {},
        {}
      )
    }
  )
}
