/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by the registries here):
 * an ImageView that fits its picture and lets the user zoom it with two fingers (1x to 3x) and
 * pan the zoomed picture with one.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    private val zoom = Matrix()
    private var lastX = 0f
    private var lastY = 0f

    var scale: Float = 1f
        private set

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            zoom.postScale(next / scale, next / scale, detector.focusX, detector.focusY)
            scale = next
            imageMatrix = zoom
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scaleType != ScaleType.MATRIX) {
            zoom.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        scaleDetector.onTouchEvent(event)
        if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> Unit
                MotionEvent.ACTION_MOVE -> if (scale > MIN_SCALE) {
                    zoom.postTranslate(event.x - lastX, event.y - lastY)
                    imageMatrix = zoom
                }
            }
            lastX = event.x
            lastY = event.y
        }
        return true
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
