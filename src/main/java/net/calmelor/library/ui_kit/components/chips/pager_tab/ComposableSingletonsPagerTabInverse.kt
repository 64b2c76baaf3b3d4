/*
 * Holds one stored composable lambda that renders PagerTabInverse with a fixed title and an empty
 * click handler.
 */
package net.calmelor.library.ui_kit.components.chips.pager_tab

import androidx.compose.runtime.Composable

@Suppress("ktlint", "ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
public object `ComposableSingletons$PagerTabInverseKt` {
  internal val `lambda$-1688254493`: @Composable () -> Unit = @Composable {
    PagerTabInverse(title = "Улицы онлайн", onClick = {})
  }
}
