package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.utlis

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/**
 * Создаем новую текстуру с применением цвета к отдельной группе цветов
 */
fun applyColorMatrix(color: Int, drawable: Bitmap?): Bitmap {
    // A null bitmap or one with a null config yields a blank 1x1 ARGB_8888 bitmap. Otherwise a
    // mutable copy is tinted, so the input bitmap is left unchanged.
    val oldDrawable = drawable?.config?.let { drawable.copy(it, true) } ?: return Bitmap.createBitmap(
        SIZE_NEW_BITMAP, SIZE_NEW_BITMAP, Bitmap.Config.ARGB_8888
    )
    val colorMatrix = ColorMatrix().apply {
        setSaturation(MIN_INTENSITY)
        // After the greyscale step, each channel is multiplied by the matching component of color
        // divided by 255, e.g. red 128 gives about 0.5. Alpha is kept as is.
        postConcat(ColorMatrix().apply {
            setScale(
                Color.red(color) / MAX_INTENSITY,
                Color.green(color) / MAX_INTENSITY,
                Color.blue(color) / MAX_INTENSITY,
                TRANSPARENCY_INTENSITY
            )
        })
    }

    val filter = ColorMatrixColorFilter(colorMatrix)
    val paint = Paint().apply {
        colorFilter = filter
    }
    val canvas = Canvas(oldDrawable)
    // Draws the copy onto itself through the filter at the origin, tinting it in place.
    canvas.drawBitmap(oldDrawable, MIN_INTENSITY, MIN_INTENSITY, paint)
    return oldDrawable
}

private const val MIN_INTENSITY = 0F
private const val MAX_INTENSITY = 255F
private const val TRANSPARENCY_INTENSITY = 1F
private const val SIZE_NEW_BITMAP = 1
