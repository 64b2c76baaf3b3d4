package net.calmelor.library.ui_kit.internal.extensions

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Преобразовать значение пикселей в единицы независимые от плотности пикселей.
 */
internal val Int.pxToDp: Dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt().dp

/**
 * Преобразовать значение dp единиц независимых от плотности пикселей в экранные пиксели.
 */
internal val Dp.dpToPx: Int
    get() {
        // Uses the system display density, not a context's.
        val density = Resources.getSystem().displayMetrics.density
        // Truncates toward zero: 10.dp at density 2.75 gives 27.5, returned as 27.
        return (value * density).toInt()
    }
