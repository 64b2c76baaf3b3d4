/*
 * Converts between dp and pixels using screen density, reads dimension resources, and parses
 * single hex digits.
 */
@file:JvmName("UtilsKt")

package net.calmelor.skyplayer

import android.content.Context

fun convertDpToPixel(dp: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // One dp is one pixel at 160 dpi; at 480 dpi, 10 dp gives 30 px.
    return dp * metrics.densityDpi / 160f
}

fun convertPixelsToDp(px: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    return px / (metrics.densityDpi / 160f)
}

fun Context.px(dimen: Int): Int =
    resources.getDimension(dimen).toInt()

/**
 * px truncates the dimension to Int first, so fractional pixels are lost before dividing by
 * density.
 */
fun Context.dp(dimen: Int): Float =
    px(dimen) / resources.displayMetrics.density

/**
 * Returns the digit's value from 0 to 15, so 'b' gives 11, or -1 for any other character.
 */
fun Char.parseHexDigit(): Int {
    return when (this) {
        in '0'..'9' -> this - '0'
        in 'a'..'f' -> this + 10 - 'a'
        in 'A'..'F' -> this + 10 - 'A'
        else -> -1
    }
}
