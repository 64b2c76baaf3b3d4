/*
 * Holds two shared composable lambdas, one drawing a left-arrow icon and one a search icon, each
 * tinted with the smoke background colour and given no content description.
 */
package net.calmelor.library.ui_kit.components.search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.icons.IconArrowLeft
import net.calmelor.library.core_common_ui.icons.IconSearch

object ComposableSingletonsSearchTopBar {
    @JvmField
    val lambda1: @Composable () -> Unit = { Icon(imageVector = IconArrowLeft, contentDescription = null, tint = Colors.colorBackgroundSmoke) }
    @JvmField
    val lambda2: @Composable () -> Unit = { Icon(imageVector = IconSearch, contentDescription = null, tint = Colors.colorBackgroundSmoke) }
}
