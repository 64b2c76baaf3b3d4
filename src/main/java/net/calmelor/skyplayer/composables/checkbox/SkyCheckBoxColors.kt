package net.calmelor.skyplayer.composables.checkbox

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Цвета для checkbox'а.
 *
 * @param checkmarkColor Цвет галочки.
 * @param checkedBoxColor Цвет заливки активного бокса.
 * @param uncheckedBorderColor Цвет бордера неактивного бокса.
 */
@Immutable
data class SkyCheckBoxColors(
    val checkmarkColor : Color,
    val checkedBoxColor : Color,
    val uncheckedBorderColor : Color,
)
