/*
 * Fits an image with a fixed 1690 by 950 aspect ratio onto the screen and converts between image
 * units and layout pixels. The layout height is computed first, and the width and ppi (image units
 * per layout pixel) are derived from it. Every property is recomputed from the current
 * configuration on each read.
 */
package net.calmelor.feature.parking_impl.ui.utils

import android.content.Context

class DimensionsUtil(val context: Context) {

    val widthLayoutImage: Int
        get() = (heightLayoutImage * RATIO).toInt()

    /**
     * Example: a screen 1080 px wide and 1920 px tall gives 1080 / 1.779 ≈ 607, which is under
     * 1920, so the height is 607 and the width is about 1079.
     */
    val heightLayoutImage: Int
        get() {
            val height = screenWidth / RATIO
            return if (height <= screenHeight) height.toInt() else screenHeight.toInt()
        }

    val ppi: Float
        get() = IMAGE_HEIGHT / heightLayoutImage

    /**
     * Centres the image vertically, then subtracts the action bar height; if that attribute is
     * absent the height reads as -1, which adds one pixel to the margin.
     */
    val ymargin: Double
        get() = (screenHeight - heightLayoutImage) / 2.0 - toolBarHeight // with actionbar

    val xmargin: Double
        get() = (screenWidth - widthLayoutImage) / 2.0

    private val screenWidth: Float
        get() = context.resources.configuration.screenWidthDp * context.resources.displayMetrics.density

    private val screenHeight: Float
        get() = context.resources.configuration.screenHeightDp * context.resources.displayMetrics.density

    private val toolBarHeight: Int
        get() {
            val styledAttributes = context.obtainStyledAttributes(
                intArrayOf(androidx.appcompat.R.attr.actionBarSize)
            )
            val toolBarHeight = styledAttributes.getDimensionPixelSize(0, -1)
            styledAttributes.recycle()
            return toolBarHeight
        }

    internal fun convertToPpiX(x: Float): Int {
        return (x / ppi).toInt()
    }

    internal fun convertToPpiY(y: Float): Int {
        return (y / ppi).toInt()
    }

    internal fun coordinatesBelongToImage(x: Float, y: Float): Boolean {
        return x > 0 && y > 0 && x < widthLayoutImage * ppi && y < heightLayoutImage * ppi
    }

    companion object {
        private const val IMAGE_WIDTH = 1690f
        private const val IMAGE_HEIGHT = 950f
        private const val RATIO = IMAGE_WIDTH / IMAGE_HEIGHT
    }
}
