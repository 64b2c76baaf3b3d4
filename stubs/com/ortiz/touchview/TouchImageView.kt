// Stand-in for com.ortiz.touchview.TouchImageView (TouchImageView is not served here): an ImageView
// that zooms, built on the PhotoView stand-in — a pinch scales the picture and a double tap
// toggles the zoom. Only what the app uses (inflating from a layout, setImageBitmap, the current zoom
// and a listener told of every touch) is needed.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PhotoView(context, attrs, defStyle) {

    private var touchListener: OnTouchImageViewListener? = null

    /** The zoom factor now shown, 1 when not zoomed. */
    val currentZoom: Float get() = scale

    fun setOnTouchImageViewListener(listener: OnTouchImageViewListener) {
        touchListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        super.onTouchEvent(event).also { touchListener?.onMove() }
}

/** Told after each touch (pan or zoom) on a TouchImageView. */
fun interface OnTouchImageViewListener {
    fun onMove()
}
