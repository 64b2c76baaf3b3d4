// Stand-in for com.github.chrisbanes:PhotoView (not served here): an ImageView that zooms. A pinch
// scales the picture about the pinch centre and a double tap toggles between 1x and the middle
// scale; `scale` reads or sets the zoom (1 shows the whole picture), kept within 1..MAXIMUM_SCALE.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    private var zoom = 1f
    private var focusX = 0f
    private var focusY = 0f

    var scale: Float
        get() = zoom
        set(value) = zoomTo(value, width / 2f, height / 2f)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(zoom * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomTo(if (zoom > 1f) 1f else MEDIUM_SCALE, e.x, e.y)
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        applyMatrix()
    }

    private fun zoomTo(value: Float, x: Float, y: Float) {
        zoom = value.coerceIn(1f, MAXIMUM_SCALE)
        focusX = x
        focusY = y
        applyMatrix()
    }

    /** Fits the picture in the view (centred), then zooms it about the focus point. */
    private fun applyMatrix() {
        val picture = drawable ?: return
        if (width == 0 || height == 0 || picture.intrinsicWidth <= 0 || picture.intrinsicHeight <= 0) return
        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(0f, 0f, picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
        matrix.postScale(zoom, zoom, focusX, focusY)
        imageMatrix = matrix
    }

    private companion object {
        const val MEDIUM_SCALE = 1.75f
        const val MAXIMUM_SCALE = 3f
    }
}
