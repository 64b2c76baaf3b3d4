/*
 * Keeps two fixed composable lambdas that draw the top bar's back-arrow and search icons, both
 * tinted with Colors.colorBackgroundSmoke so they match.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.icons.IconArrowLeft
import net.calmelor.library.core_common_ui.icons.IconSearch

// Shared icon content for the top bar buttons
object `ComposableSingletons$TopBarKt` {
    /**
     * A null contentDescription gives accessibility services no label from this icon itself.
     */
    internal val `lambda$983440948`: @Composable () -> Unit = {
        Icon(
            imageVector = IconArrowLeft,
            contentDescription = null,
            tint = Colors.colorBackgroundSmoke
        )
    }

    /**
     * Uses the same null description and tint as the back arrow, so only the image differs between
     * the two buttons.
     */
    internal val `lambda$1601310487`: @Composable () -> Unit = {
        Icon(
            imageVector = IconSearch,
            contentDescription = null,
            tint = Colors.colorBackgroundSmoke
        )
    }
}
