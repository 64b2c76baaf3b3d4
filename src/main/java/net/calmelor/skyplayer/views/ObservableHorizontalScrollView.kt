/*
 * A horizontal scroll view that reports user scrolling and two-finger horizontal pinches to a
 * `ScrollChangedListener`. `dispatchTouchEvent` hands every event to the inner `ScaleDetector`,
 * which decides whether the default scroll handling runs. The detector counts pointers and
 * remembers each finger's last x. It turns each two-pointer move into a 0.1 step on a scale
 * clamped to 0.1..5. The detector and `onScrollChanged` share the outer flags `userInteraction`,
 * `up` and `userScrolled`. For 500 ms after any scaling step, scroll moves and scroll reports are
 * suppressed. A one-second timer reports the scroll as stopped once the finger has lifted.
 */
package net.calmelor.skyplayer.views

import android.content.Context
import android.os.CountDownTimer
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import net.calmelor.skyplayer.systemTime

class ObservableHorizontalScrollView(context: Context, private val listener: ScrollChangedListener?) : HorizontalScrollView(context) {

    interface ScrollChangedListener {
        fun onScrollChanged(userInteraction: Boolean)
        fun onScrollStopped(userInteraction: Boolean)
        fun onScrollMax()
        fun onScale(scale: Float)
        fun onScaleStarted()
        fun onScaleEnded(scale: Float)
    }

    private var up = false
    private var userInteraction = false
    private var userScrolled = false
    /**
     * Placed AFTER_SCALE_TIME in the past, so the post-scale window starts out already elapsed.
     */
    private var lastScaled = System.currentTimeMillis() - AFTER_SCALE_TIME
    private val scaleDetector = ScaleDetector(listener)
    private var scrollChangedRunnable: Runnable? = Runnable { }

    /**
     * One-shot 1000 ms timer. When it finishes with the finger lifted, it reports the stop and
     * clears the flags. Otherwise it restarts itself, polling every second until `up` is set.
     * `onScrollChanged` restarts it on each user scroll, so the stop comes at least one second
     * after the last scroll.
     */
    private val userInteractionPositioningTimer = object : CountDownTimer(TIMER_COUNT_DOWN_INTERVAL, TIMER_COUNT_DOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            if (up) {
                listener?.onScrollStopped(userInteraction)
                userInteraction = false
                userScrolled = false
                up = false
            } else {
                start()
            }
        }
    }

    inner class ScaleDetector(private val listener: ScrollChangedListener?) {
        private var ptrCount = 0
        private val defaultTouchEventX = -1f
        private var primStartTouchEventX = defaultTouchEventX
        private var secStartTouchEventX = defaultTouchEventX
        private var isScaling = false
        private var scaling = 1f

        /**
         * Only DOWN, CANCEL, an UP while not scaling, and a MOVE outside the post-scale window
         * with no active two-pointer scale reach `defaultAction`. Pointer down/up events and
         * scaling moves return false and never reach `HorizontalScrollView`. `event` must be set
         * before calling.
         */
        fun onTouchEvent(defaultAction: MotionEvent.() -> Boolean): Boolean {
            event?.let { event ->
                with(this@ObservableHorizontalScrollView) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            userInteraction = true
                            up = false
                            actionDown()
                            return event.defaultAction()
                        }
                        // A second finger ends the scroll interaction before `actionDown` may
                        // start scaling.
                        MotionEvent.ACTION_POINTER_DOWN -> {
                            listener?.onScrollStopped(true)
                            userInteraction = false
                            actionDown()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            when {
                                // An active scale with exactly two pointers consumes the move.
                                // Within 500 ms after the last scaling step, moves are swallowed
                                // so a leftover finger does not scroll.
                                isScalingAction() -> scaling()
                                !isScalingTime() -> return event.defaultAction()
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            up = true
                            actionUp()
                            // A tap without scrolling clears interaction here. After a scroll, the
                            // timer does the clearing.
                            if (!userScrolled) userInteraction = false
                            if (!isScaling) return event.defaultAction()
                        }
                        MotionEvent.ACTION_POINTER_UP -> {
                            actionUp()
                            userInteraction = false
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            up = true
                            if (isScaling) listener?.onScaleEnded(scaling)
                            isScaling = false
                            ptrCount = 0
                            primStartTouchEventX = defaultTouchEventX
                            secStartTouchEventX = defaultTouchEventX
                            if (!userScrolled) userInteraction = false
                            return event.defaultAction()
                        }
                    }

                    // Reached only by paths that did not return early. Touches during the
                    // post-scale window never count as user interaction.
                    if (isScalingTime()) {
                        userInteraction = false
                    }
                }
            }
            return false
        }

        /**
         * Compares each pointer's x with its previous x. For example, pointer 0 moves 100 to 110
         * and pointer 1 moves 300 to 290, with pointer 0 on the left. The fingers converge, which
         * is a pinch in, so the step is -0.1. The stored x values are then updated, so the next
         * move compares against these.
         */
        private fun scaling() {
            event?.let {
                val factor = when {
                    isPinchIn(it.getX(0), primStartTouchEventX, it.getX(1), secStartTouchEventX) -> SCALE_FACTOR_MINUS
                    isPinchOut(it.getX(0), primStartTouchEventX, it.getX(1), secStartTouchEventX) -> SCALE_FACTOR_PLUS
                    else -> SCALE_FACTOR_DEFAULT
                }
                scaling += factor
                primStartTouchEventX = it.getX(0)
                secStartTouchEventX = it.getX(1)
            }
            // Clamped after each step, so 5.0 + 0.1 stays at 5.0. The 0.1 float steps accumulate
            // rounding error.
            scaling = scaling.coerceAtMost(SCALE_MAX_FACTOR).coerceAtLeast(SCALE_MIN_FACTOR)
            listener?.onScale(scaling)
            lastScaled = System.currentTimeMillis()
        }

        private fun actionUp() {
            isScaling = false
            primStartTouchEventX = defaultTouchEventX
            secStartTouchEventX = defaultTouchEventX
            ptrCount--
            checkScalingEnded()
        }

        /**
         * The first pointer records its x and marks user interaction. The second starts scaling,
         * but only when the event holds exactly two pointers. A third pointer matches neither
         * branch.
         */
        private fun actionDown() {
            ptrCount++
            when {
                isSimpleTouch() -> {
                    primStartTouchEventX = event?.getX(0) ?: primStartTouchEventX
                    with(this@ObservableHorizontalScrollView) {
                        removeCallbacks(scrollChangedRunnable)
                        userInteraction = true
                    }
                }
                isMultiTouch() && event?.pointerCount == 2 -> {
                    secStartTouchEventX = event?.getX(1) ?: secStartTouchEventX
                    isScaling = true
                    listener?.onScaleStarted()
                    listener?.onScrollStopped(this@ObservableHorizontalScrollView.userInteraction)
                    up = false
                }
            }
        }

        /**
         * Runs after `actionUp` has already cleared `isScaling`. So `onScaleEnded` fires on every
         * POINTER_UP, whether or not a scale was active, and never on the final ACTION_UP.
         */
        private fun checkScalingEnded() {
            event?.let {
                if (it.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    isScaling = false
                    listener?.onScaleEnded(scaling)
                }
            }
        }

        private fun isScalingAction() = isScaling && event?.pointerCount == 2

        /**
         * `checkCorrectSequenceTouches` tells which pointer is on the left. Pinch in means the gap
         * between the fingers shrinks, whichever finger is the left one.
         */
        private fun isPinchIn(x1: Float, lastX1: Float, x2: Float, lastX2: Float) =
            x1 > lastX1 && x2 < lastX2 && checkCorrectSequenceTouches(x1, x2) ||
                    x1 < lastX1 && x2 > lastX2 && !checkCorrectSequenceTouches(x1, x2)

        private fun isPinchOut(x1: Float, lastX1: Float, x2: Float, lastX2: Float) =
            x1 < lastX1 && x2 > lastX2 && checkCorrectSequenceTouches(x1, x2) ||
                    x1 > lastX1 && x2 < lastX2 && !checkCorrectSequenceTouches(x1, x2)

        private fun isSimpleTouch() = ptrCount == 1

        private fun isMultiTouch() = ptrCount == 2

        private fun checkCorrectSequenceTouches(point1: Float, point2: Float) = point1 < point2

        /**
         * Set by `dispatchTouchEvent` before each `onTouchEvent` call. Null only before the first
         * event.
         */
        var event: MotionEvent? = null
    }

    /**
     * True for 500 ms after the last scaling step.
     */
    private fun isScalingTime() = systemTime - lastScaled < AFTER_SCALE_TIME

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.event = event
        // The default dispatch is passed as a lambda, so the detector decides per action whether
        // it runs.
        return scaleDetector.onTouchEvent { super.dispatchTouchEvent(event) }
    }

    override fun onScrollChanged(horizontalOrigin: Int, verticalOrigin: Int, oldHorizontalOrigin: Int,
                                 oldVerticalOrigin: Int) {
        super.onScrollChanged(horizontalOrigin, verticalOrigin, oldHorizontalOrigin, oldVerticalOrigin)
        // Scroll changes within the post-scale window are not reported at all.
        if (!isScalingTime()) {
            if (userInteraction) {
                userScrolled = true
                userInteractionPositioningTimer.cancel()
                // Cancel then start restarts the full one-second countdown.
                userInteractionPositioningTimer.start()
            }
            listener?.onScrollChanged(userInteraction)
            // The scroll x is passed as the direction, so any origin of zero or more asks whether
            // scrolling further right is possible. `onScrollMax` therefore fires at the right end
            // during user interaction.
            if (!canScrollHorizontally(horizontalOrigin) && userInteraction) {
                listener?.onScrollMax()
            }
        }
    }

    // Fling scrolling is disabled.
    override fun fling(velocityX: Int) {}

    companion object {
        /**
         * Milliseconds after the last scaling step during which scrolling is suppressed.
         */
        private const val AFTER_SCALE_TIME = 500L
        private const val SCALE_MAX_FACTOR = 5f
        private const val SCALE_MIN_FACTOR = 0.1f
        private const val SCALE_FACTOR_PLUS = 0.1f
        private const val SCALE_FACTOR_MINUS = -0.1f
        private const val SCALE_FACTOR_DEFAULT = 0f
        private const val TIMER_COUNT_DOWN_INTERVAL = 1000L
    }
}
