/*
 * Stores one composable lambda that shows a StringPicker with the strings "1" through "99", padded
 * by spacing_m and showing seven rows at once.
 */
package net.calmelor.library.ui_kit.components.picker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsStringPicker {

    /**
     * Held as a val, so every reference to it shares the same lambda instance.
     */
    internal val `lambda-1301418511`: @Composable (() -> Unit) = {
        StringPicker(
            items = (1..99).map { it.toString() },
            modifier = Modifier.padding(Dimensions.spacing_m),
            visibleItemsCount = 7
        )
    }
}
