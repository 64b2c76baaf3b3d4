/*
 * Draws an animated border over a Material card, stroking a rounded-rect path with a horizontal
 * gradient, a rotating sweep-gradient glow, or nothing, as showType selects. onSizeChanged builds
 * the path and the shaders that depend on size, and draw strokes them. A looping ValueAnimator
 * feeds rotationAngle and forces redraws; it starts in init, is cancelled on detach and is
 * restarted on attach. The cornerRadius from XML sets the card radius, the path corners and the
 * blur and shadow radius.
 */
package com.calmelor.stories.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import com.google.android.material.card.MaterialCardView
import com.calmelor.stories.R

internal class StoryBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Two dp converted with the system density, for example 6 px at density 3; both paints use
     * this width.
     */
    private val strokeWidthPx = DEFAULT_STROKE_WIDTH_DP * Resources.getSystem().displayMetrics.density
    private var glowStrokeWidth = 0f// Толщина линии
    /**
     * Current sweep rotation in degrees, from 0 to 360, written by the animator and read in draw.
     */
    private var rotationAngle = ROTATION_START
    /**
     * Kept alongside glowPaint.shader so that draw can set its local rotation matrix on each
     * frame; it stays null until a size is known under GLOW.
     */
    private var gradient: SweepGradient? = null
    private val path = Path()
    private val gradientMatrix = Matrix()
    private var cornerRadius: Float = 0f
    private val colorBrandBlue = context.getColor(R.color.colorBrandBlue)
    private var animator: ValueAnimator? = null

    private val glowColor = Color.parseColor(DEFAULT_GLOW_COLOR)

    var showType : ShowType = ShowType.GRADIENT
        set(value){
            field = value
            if (width > 0 && height > 0) onSizeChanged(width, height, width, height)
            invalidate()
        }

    init {
        // A ViewGroup that will not draw can skip draw(), and then the border would never appear.
        setWillNotDraw(false)
        context.theme.obtainStyledAttributes(attrs, R.styleable.GlowBackgroundView, 0, 0)
            .apply {
                try {
                    glowStrokeWidth = getDimension(R.styleable.GlowBackgroundView_glowStrokeWidth, glowStrokeWidth)
                    cornerRadius = getDimension(R.styleable.GlowBackgroundView_glowCornerRadius, cornerRadius)
                } finally {
                    recycle()
                }
            }

        radius = cornerRadius

        basePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
            color = colorBrandBlue
        }

        glowPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeWidthPx
            // The blur is built only with a positive radius; with a radius of 0, setShadowLayer
            // removes the shadow instead.
            if (cornerRadius > 0f) maskFilter = BlurMaskFilter(cornerRadius, BlurMaskFilter.Blur.SOLID)
            setShadowLayer(cornerRadius, 0f, 0f, glowColor)
            isAntiAlias = true
        }

        // Runs from construction whatever showType is, turning 0 to 360 degrees every 2000 ms at a
        // linear rate, so after 500 ms the angle is 90.
        animator = ValueAnimator.ofFloat(ROTATION_START, ROTATION_END).apply {
            duration = ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener {
                rotationAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the animator that onDetachedFromWindow cancelled; the isStarted check keeps it
        // from restarting the one already started in init.
        animator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets the rect by half the stroke so the stroke stays inside the bounds: a 6 px stroke
        // on a 100 x 50 view gives the rect (3, 3, 97, 47).
        val halfStroke = glowPaint.strokeWidth / 2
        val rect = RectF(
            halfStroke,
            halfStroke,
            w.toFloat() - halfStroke,
            h.toFloat() - halfStroke
        )

        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        // Shaders depend on size and are built here. The showType setter rebuilds them once the
        // view has a size.
        when(showType){
            ShowType.GRADIENT -> {
                // Blue at the left edge blends to the glow color at mid-width, and the glow color
                // then stays flat to the right edge.
                basePaint.shader = LinearGradient(
                    0f, 0f, w.toFloat(), 0f,
                    intArrayOf(colorBrandBlue, glowColor, glowColor),
                    floatArrayOf(GRADIENT_START, GRADIENT_MIDDLE, GRADIENT_END),
                    Shader.TileMode.CLAMP
                )
            }

            ShowType.GLOW -> {
                // Around the center: transparent at the start angle, the glow color at 0.45 of a
                // turn, blue at 0.55, then fading back to transparent.
                gradient = SweepGradient(
                    w / 2f, h / 2f,
                    intArrayOf(
                        Color.TRANSPARENT,
                        glowColor,
                        colorBrandBlue,
                        Color.TRANSPARENT
                    ),
                    floatArrayOf(GLOW_START, GLOW_MIDDLE_1, GLOW_MIDDLE_2, GLOW_END)
                )
                glowPaint.shader = gradient
            }
            // Shaders are only assigned and never cleared, so a paint keeps the shader it got
            // under an earlier showType.
            ShowType.NOTHING -> {}
        }
    }

    override fun draw(canvas: Canvas) {
        // Drawing after super puts the border above the card background and children.
        super.draw(canvas)

        if(showType != ShowType.NOTHING)
            canvas.drawPath(path, basePaint)

        if(showType == ShowType.GLOW){
            gradient?.let { gradient ->
                gradientMatrix.setRotate(rotationAngle, width / 2f, height / 2f)
                gradient.setLocalMatrix(gradientMatrix)

                canvas.drawPath(path, glowPaint)
            }
        }
    }

    companion object {
        private const val DEFAULT_STROKE_WIDTH_DP = 2f
        private const val DEFAULT_GLOW_COLOR = "#1DE4FF"
        private const val ANIMATION_DURATION = 2000L

        private const val GRADIENT_START = 0f
        private const val GRADIENT_MIDDLE = 0.5f
        private const val GRADIENT_END = 1f

        private const val GLOW_START = 0f
        private const val GLOW_MIDDLE_1 = 0.45f
        private const val GLOW_MIDDLE_2 = 0.55f
        private const val GLOW_END = 1f

        private const val ROTATION_START = 0f
        private const val ROTATION_END = 360f
    }
}
