/*
 * Maps each auto-pay state to the badge colour and an optional icon; ERROR adds an icon with the
 * negative text colour, while NOT_ENABLED has none.
 */
package net.calmelor.library.core_common_ui.composables.auto_pay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.icons.iconExclamationMarkCircleRed

enum class AutoPayStatus(
    val color: Color,
    val iconId: ImageVector? = null,
) {
    ERROR(color = Colors.colorTextNegative, iconId = iconExclamationMarkCircleRed),
    NOT_ENABLED(color = Colors.colorIconsPrimary)
}
