package net.calmelor.library.ui_kit.components.search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.icons.iconArrowLeft
import net.calmelor.library.core_common_ui.icons.iconSearch

/**
 * Fixed icon lambdas for the search top bar, created once and reused. The icons are decorative, so
 * they have no content description.
 */
object ComposableSingletonsSearchTopBar {
    @JvmField
    val lambda1: @Composable () -> Unit = { Icon(imageVector = iconArrowLeft, contentDescription = null, tint = Colors.colorBackgroundSmoke) }
    @JvmField
    val lambda2: @Composable () -> Unit = { Icon(imageVector = iconSearch, contentDescription = null, tint = Colors.colorBackgroundSmoke) }
}
