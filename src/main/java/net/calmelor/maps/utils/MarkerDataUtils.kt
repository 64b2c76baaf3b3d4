/*
 * Draws a drawable resource into a bitmap for use as a marker icon. The icon is scaled up when the
 * marker is selected and can be tinted with a color resource or a color string.
 */
package net.calmelor.maps.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

private const val DEFAULT_MARKER_SCALE = 1f
private const val SELECTED_MARKER_SCALE = 1.4f

/**
 * Получение растра изображения из заданного DrawableRes в опред. размере
 */
fun convertDrawableToBitmap(context: Context, drawableResId: Int, color: Any? = null, selected: Boolean): Bitmap? {
    // For a 40×40 drawable this gives 56×56 when selected (40 × 1.4) and 40×40 otherwise.
    val markerScale = if (selected) SELECTED_MARKER_SCALE else DEFAULT_MARKER_SCALE
    val drawable: Drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null
    // The bounds use the same scaled, truncated sizes as the bitmap below, so the drawable fills
    // the bitmap exactly.
    drawable.setBounds(
        0,
        0,
        (drawable.intrinsicWidth * markerScale).toInt(),
        (drawable.intrinsicHeight * markerScale).toInt()
    )
    val bitmap = Bitmap.createBitmap(
        (drawable.intrinsicWidth * markerScale).toInt(),
        (drawable.intrinsicHeight * markerScale).toInt(),
        Bitmap.Config.ARGB_8888
    )
    // An Int is read as a color resource id and a String is parsed as a color string. Null or any
    // other type leaves the drawable untinted. The tint has to be set before drawing at the canvas
    // step.
    when(color){
        is Int -> {
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(context, color)
            )
        }
        is String -> {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            DrawableCompat.setTint(
                drawable,
                Color.parseColor(color)
            )
        }
    }
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return bitmap
}
