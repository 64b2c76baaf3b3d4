package ke.don.koffee.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ke.don.koffee.domain.Koffee
import ke.don.koffee.domain.ToastHostState
import ke.don.koffee.domain.rememberToastHostState
import ke.don.koffee.model.KoffeeConfig
import ke.don.koffee.model.KoffeeDefaults

/**
 * Wrapper composable that overlays a [ToastHost] on top of the app content. It attaches the
 * [ToastHostState] to [Koffee] whenever [state] changes so any call to [Koffee] surfaces
 * automatically. Reads defaults from [KoffeeDefaults.config], overridable per instance via
 * [config] or [state].
 */
@Composable
public fun KoffeeBar(
  modifier: Modifier = Modifier,
  config: KoffeeConfig = KoffeeDefaults.config,
  state: ToastHostState = rememberToastHostState(config.maxVisibleToasts, config.durationResolver),
  content: @Composable () -> Unit,
) {
  // Keyed on state, so attaching reruns only when a different state instance is passed, not on
  // every recomposition.
  LaunchedEffect(state) { Koffee.attachHostState(state) }
  Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    content()
    // Box draws later children on top, so the host must come after content for toasts to overlay
    // it.
    ToastHost(
      hostState = state,
      toast = config.layout,
      dismissible = config.dismissible,
      animationStyle = config.animationStyle,
      alignment = config.position,
    )
  }
}
