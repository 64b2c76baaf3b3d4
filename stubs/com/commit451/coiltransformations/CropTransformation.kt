/*
 * Stand-in for CropTransformation of the coil-transformations library (com.commit451), which no
 * registry serves for coil 3. Scales the bitmap to fill the requested size, keeping its aspect
 * ratio, and crops the overflow at the top, centre or bottom.
 */
package com.commit451.coiltransformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import coil3.size.Size
import coil3.size.pxOrElse
import coil3.transform.Transformation
import kotlin.math.max

class CropTransformation(private val cropType: CropType = CropType.CENTER) : Transformation() {

    enum class CropType { TOP, CENTER, BOTTOM }

    override val cacheKey: String = "${CropTransformation::class.java.name}-$cropType"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = size.width.pxOrElse { input.width }
        val height = size.height.pxOrElse { input.height }
        val scale = max(width.toFloat() / input.width, height.toFloat() / input.height)
        val scaledWidth = scale * input.width
        val scaledHeight = scale * input.height
        val left = (width - scaledWidth) / 2
        val top = when (cropType) {
            CropType.TOP -> 0f
            CropType.CENTER -> (height - scaledHeight) / 2
            CropType.BOTTOM -> height - scaledHeight
        }
        val output = Bitmap.createBitmap(width, height, input.config ?: Bitmap.Config.ARGB_8888)
        Canvas(output).drawBitmap(
            input, null, RectF(left, top, left + scaledWidth, top + scaledHeight),
            Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        )
        return output
    }
}
