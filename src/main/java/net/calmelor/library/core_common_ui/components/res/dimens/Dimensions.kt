/*
 * Defines the shared spacing scale in dp and font-size scale in sp as a singleton object, plus a
 * helper that halves a text size.
 */
package net.calmelor.library.core_common_ui.components.res.dimens

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Набор размеров приложения */
object Dimensions {
    val spacing_xxs = 1.dp
    val spacing_xs = 2.dp
    val spacing_s = 4.dp
    val spacing_xm = 6.dp
    val spacing_m = 8.dp
    val spacing_ms = 12.dp
    val spacing_mt = 14.dp
    val spacing_l = 16.dp
    val spacing_x = 24.dp
    val spacing_xl = 32.dp
    val spacing_xxl = 48.dp
    val spacing_huge = 40.dp
    val font_size_us = 10.sp
    val font_size_xxs = 11.sp
    val font_size_xs = 12.sp
    val font_size_s = 14.sp
    val font_size_m = 16.sp
    val font_size_mt = 18.sp
    val font_size_xl = 22.sp

    /**
     * halve is a member extension, so it is callable only inside with(Dimensions) or after
     * importing it; for example, 14.sp.halve() gives 7.sp.
     */
    fun TextUnit.halve(): TextUnit = times(0.5f)
}
