/*
 * Holds two stored composable lambdas that render PagerTabSmallItem with one fixed label, first
 * with default arguments and then with isEnabled set to true.
 */
package net.calmelor.library.ui_kit.components.chips.pager_tab

import androidx.compose.runtime.Composable

@Suppress("ktlint", "ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
public object `ComposableSingletons$PagerTabSmallItemKt` {
  internal val `lambda$-727252993`: @Composable () -> Unit = @Composable {
    PagerTabSmallItem(label = "Избранное")
  }

  internal val `lambda$-1345402298`: @Composable () -> Unit = @Composable {
    PagerTabSmallItem(label = "Избранное", isEnabled = true)
  }
}
