package net.calmelor.library.ui_kit.components.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

/**
 * Builds the default card lambda once, so every caller reuses one instance.
 */
internal object ComposableSingletonsExpandableHelpCard {
  // Help card with placeholder texts and a no-op click handler
  internal val defaultCard: @Composable () -> Unit = {
      ExpandableHelpCard(
          title = AnnotatedString("Default text"),
          descr = AnnotatedString("Default text"),
          onClick = remember { {} },
      )
  }
}
