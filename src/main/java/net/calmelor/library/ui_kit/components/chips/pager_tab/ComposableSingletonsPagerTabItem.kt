/*
 * Holds two stored composable lambdas that render PagerTabItem with the same fixed label, one with
 * default arguments and one with isEnabled set to true.
 */
package net.calmelor.library.ui_kit.components.chips.pager_tab

import androidx.compose.runtime.Composable

@Suppress("ktlint", "ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
public object `ComposableSingletons$PagerTabItemKt` {
  internal val `lambda$1248350547`: @Composable () -> Unit = @Composable {
    PagerTabItem(label = "Избранное")
  }

  internal val `lambda$1090133482`: @Composable () -> Unit = @Composable {
    PagerTabItem(label = "Избранное", isEnabled = true)
  }
}
