/*
 * Draws a ring-shaped progress indicator: a full circle in the background colour, with a progress
 * arc on top that starts at twelve o'clock. The public state methods call setProgress, which
 * animates sweepAngle with a ValueAnimator. Each animation frame invalidates the view, and onDraw
 * then re-reads the size, recomputes the stroke and oval, and paints the arc. While in progress
 * the arc uses a sweep gradient; at 100 it uses a solid success or error colour. hideView and
 * showView fade and scale the view, and hiding also resets the arc to empty.
 */
package net.calmelor.library.core_common_ui.yardviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.R
import kotlin.math.min

@Suppress("MagicNumber")
class CircularProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * True only after a progress of MAX_PROGRESS was requested; it switches the arc from the
     * gradient paint to the solid progressColor.
     */
    private var isReady: Boolean = false
    /**
     * Kept so that a new setProgress or clearProgress can cancel the previous animation before its
     * frames overwrite sweepAngle.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Current arc length in degrees, from 0 to 360. It is the animator's start value, so a new
     * target animates from wherever the arc currently stands.
     */
    private var sweepAngle: Float = MIN_SWEEP_ANGLE
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Solid arc colour used once isReady is true; it stays black until setSuccessState or
     * setErrorState sets it.
     */
    private var progressColor: Int = Color.BLACK
    private var strokeWidth: Float = STROKE_WIDTH

    private val defaultPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val processingPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @ColorInt
    private val colorSuccess: Int
    @ColorInt
    private val colorError: Int
    @ColorInt
    private val colorBackground: Int
    @ColorInt
    private val colorProgressStart: Int
    @ColorInt
    private val colorProgressEnd: Int

    /**
     * Reads the five colours from the CircularProgressView styleable and falls back to the shown
     * defaults when an attribute is absent; the typed array is recycled once the values are
     * copied.
     */
    init {
        val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircularProgressView
        )
        colorSuccess = array.getInt(R.styleable.CircularProgressView_colorSuccess, Color.GREEN)
        colorError = array.getInt(R.styleable.CircularProgressView_colorError, Color.RED)
        colorBackground = array.getInt(R.styleable.CircularProgressView_colorBackground, Color.GRAY)
        colorProgressStart = array.getInt(R.styleable.CircularProgressView_colorProgressStart, Color.RED)
        colorProgressEnd = array.getInt(R.styleable.CircularProgressView_colorProgressEnd, Color.RED)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Sizes are re-read on every draw, so the ring follows layout changes without a size
        // callback.
        initMeasurements()
        // The background ring is drawn first so that the progress arc paints over it.
        drawBackground(canvas)
        drawOutlineArc(canvas)
    }

    private fun initMeasurements() {
        viewWidth = width
        viewHeight = height
        strokeWidth = calcStrokeWidth()
    }

    private fun drawOutlineArc(canvas: Canvas) {
        if (isReady) {
            drawOutlineCompleteArc(canvas)
        } else {
            drawOutlineProcessingArc(canvas)
        }
    }

    private fun drawOutlineCompleteArc(canvas: Canvas) {
        val p = defaultPaint
        p.color = progressColor
        defaultPaintSettings(p)
        canvas.drawArc(getOval(), START_ANGLE, sweepAngle, false, defaultPaint)
    }

    private fun drawOutlineProcessingArc(canvas: Canvas) {
        val p = processingPaint
        p.shader = getGradient()
        defaultPaintSettings(p)
        canvas.drawArc(getOval(), START_ANGLE, sweepAngle, false, processingPaint)
    }

    private fun drawBackground(canvas: Canvas) {
        // Shares defaultPaint with the complete arc; the colour is set right before each use, so
        // one draw's colour does not carry into the other.
        val p = defaultPaint
        p.color = colorBackground
        defaultPaintSettings(p)
        canvas.drawArc(getOval(), START_ANGLE, MAX_SWEEP_ANGLE, false, defaultPaint)
    }

    private fun defaultPaintSettings(p: Paint) {
        p.strokeWidth = strokeWidth
        p.isAntiAlias = true
        p.strokeCap = Paint.Cap.ROUND
        p.style = Paint.Style.STROKE
    }

    /**
     * Insets by half the stroke because strokes are centred on the path. For a 200x300 view with
     * stroke 10, the oval runs from 5,5 to 195,195, so the ring touches the edges of the top-left
     * 200x200 square.
     */
    private fun getOval(): RectF {
        val frame = RectF()
        val start = strokeWidth / 2
        val minSize = min(viewWidth, viewHeight) - start
        frame.set(start, start, minSize, minSize)
        return frame
    }

    /**
     * Integer halving happens before the multiply: width 200 gives 100 * 0.1 = 10 px, and width
     * 205 also gives 10.
     */
    private fun calcStrokeWidth(): Float {
        return (viewWidth / 2) * STROKE_MULTIPLE
    }

    /**
     * The gradient is centred on the view and rotated 250 degrees, so its start colour begins 20
     * degrees before the arc's -90 degree (top) start point.
     */
    private fun getGradient(): SweepGradient {
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f
        val colors = intArrayOf(
                colorProgressStart,
                colorProgressEnd
        )

        val gradient = SweepGradient(centerX, centerY, colors, floatArrayOf(0f, 1f))

        val matrix = Matrix()
        matrix.preRotate(ROTATE_GRADIENT_ANGLE, centerX, centerY)
        gradient.setLocalMatrix(matrix)

        return gradient
    }

    /**
     * Animates sweepAngle over 800 ms toward progress * 3.6 degrees; isReady is set first so that
     * the frames already use the right paint.
     */
    private fun setProgress(progress: Int) {
        isReady = progress == MAX_PROGRESS
        progressAnimator?.cancel()
        val animator: ValueAnimator = ValueAnimator.ofFloat(sweepAngle, calcSweepAngle(progress))
        progressAnimator = animator

        with(animator) {
            interpolator = DecelerateInterpolator()
            duration = PROGRESS_ANIMATION_DURATION
            addUpdateListener(::onAnimationUpdated)
            start()
        }
    }

    private fun onAnimationUpdated(animator: ValueAnimator) {
        sweepAngle = animator.animatedValue as Float
        invalidate()
    }

    private fun setProgressColor(@ColorInt color: Int) {
        progressColor = color
        invalidate()
    }

    /**
     * MAX_SWEEP_ANGLE / MAX_PROGRESS is 3.6, so progress 90 yields 324 degrees and 100 yields a
     * full 360.
     */
    private fun calcSweepAngle(progress: Int): Float {
        return progress * (MAX_SWEEP_ANGLE / MAX_PROGRESS)
    }

    /**
     * Shows the view and animates the arc to 90%, leaving it short of complete and drawn with the
     * gradient paint.
     */
    fun setProgressState() {
        showView()
        setProgress(START_PROGRESS)
    }

    fun setSuccessState() {
        setProgress(MAX_PROGRESS)
        setProgressColor(colorSuccess)
    }

    fun setErrorState() {
        setProgress(MAX_PROGRESS)
        setProgressColor(colorError)
    }

    /**
     * Shrinks to 90% scale and fades to 60% alpha over 200 ms; only when that finishes does
     * onViewHided make the view gone and reset it.
     */
    fun hideView() {
        animate().run {
            alpha(MIN_ALPHA)
            scaleX(MIN_SCALE)
            scaleY(MIN_SCALE)
            duration = VISIBILITY_ANIMATION_DURATION
            withEndAction(::onViewHided)
        }
    }

    private fun showView() {
        // Stops a hide still in progress before fading in.
        animate().cancel()
        // Only a hidden view is preset to the shrunken, faded look; a visible one animates from
        // its current alpha and scale.
        if (visibility != View.VISIBLE) {
            alpha = MIN_ALPHA
            scaleX = MIN_SCALE
            scaleY = MIN_SCALE
            setVisible()
        }
        animate().run {
            alpha(MAX_ALPHA)
            scaleX(MAX_SCALE)
            scaleY(MAX_SCALE)
            duration = VISIBILITY_ANIMATION_DURATION
        }
    }

    /**
     * Restores full alpha and scale after going gone, so the next showView starts from a known
     * state, and empties the arc.
     */
    private fun onViewHided() {
        setGone()
        alpha = MAX_ALPHA
        scaleX = MAX_SCALE
        scaleY = MAX_SCALE
        clearProgress()
    }

    private fun clearProgress() {
        progressAnimator?.cancel()
        sweepAngle = MIN_SWEEP_ANGLE
        invalidate()
    }

    companion object {
        private const val VISIBILITY_ANIMATION_DURATION = 200L
        private const val PROGRESS_ANIMATION_DURATION = 800L

        private const val STROKE_WIDTH = 8f
        private const val START_ANGLE = -90f
        private const val STROKE_MULTIPLE = 0.1f

        private const val MAX_PROGRESS = 100
        private const val START_PROGRESS = 90

        private const val MAX_SWEEP_ANGLE = 360f
        private const val MIN_SWEEP_ANGLE = 0f

        private const val MIN_ALPHA = 0.6f
        private const val MAX_ALPHA = 1f

        private const val MIN_SCALE = 0.9f
        private const val MAX_SCALE = 1f

        private const val ROTATE_GRADIENT_ANGLE = 250f
    }
}
