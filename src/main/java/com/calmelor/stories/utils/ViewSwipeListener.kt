package com.calmelor.stories.utils

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

/**
 * A simple class for implementing swipe gestures on views, extend this and override the desired callback.
 * This is essentially an implementation to the gesture on a view.
 * @param context an instance of the [Context] class.
 * @param interceptTouch a boolean value returned when a touch starts on the view,
 * it determines whether the view intercepts the touch events.
 * @param sensitivityY the minimum swipe distance in pixels.
 * @param sensitivityX the minimum fling velocity.
 */
abstract class ViewSwipeListener constructor(
    context: Context,
    private val interceptTouch: Boolean = false,
    private val sensitivityY: Int = DEFAULT_SENSITIVITY_Y,
    private val sensitivityX: Int = DEFAULT_SENSITIVITY_X
) : OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())
    /**
     * For example, a 1080 px wide screen gives 540. event.x is view-relative, so the split matches
     * the screen centre only for full-width views.
     */
    private val middleOfScreenPx = context.resources.displayMetrics.widthPixels / HALF_SCREEN

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    abstract fun onSwipeTop()
    abstract fun onSwipeBottom()
    abstract fun onSwipeRight()
    abstract fun onSwipeLeft()

    abstract fun onLeftTap()
    abstract fun onRightTap()

    private inner class GestureListener : SimpleOnGestureListener() {

        // This decides whether onTouch consumes ACTION_DOWN. If nothing claims the down event,
        // later events of the gesture never arrive, and no swipe or tap fires.
        override fun onDown(e: MotionEvent): Boolean {
            return interceptTouch
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // e1 is null when the detector never saw the down event.
            if (e1 == null) return false
            val distanceY = e2.y - e1.y
            val distanceX = e2.x - e1.x
            // Both axes use sensitivityY as the distance in px and sensitivityX as the velocity in
            // px/s. For example, dx=150, dy=40, vx=800 gives onSwipeRight.
            if (abs(distanceX) > abs(distanceY) && abs(distanceX) > sensitivityY && abs(velocityX) > sensitivityX) {
                if (distanceX > 0)
                    onSwipeRight()
                else
                    onSwipeLeft()
            } else if (abs(distanceY) > sensitivityY && abs(velocityY) > sensitivityX) {
                if (distanceY > 0)
                    onSwipeBottom()
                else
                    onSwipeTop()
            }
            // Returns false so the fling stays unconsumed.
            return false
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            if (event.x < middleOfScreenPx) {
                onLeftTap()
            } else {
                onRightTap()
            }
            // A tap exactly on the midpoint counts as a right tap.
            return false
        }
    }

    companion object {
        private const val DEFAULT_SENSITIVITY_X = 100
        private const val DEFAULT_SENSITIVITY_Y = 100
        private const val HALF_SCREEN = 2
    }
}
