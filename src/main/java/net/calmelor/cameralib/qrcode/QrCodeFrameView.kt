/*
 * Draws a dimmed overlay over the whole view with a rounded-square window cut out of its centre,
 * stroked corner brackets around that window, and a gradient band that sweeps down inside it.
 * Every onDraw recomputes the window edges from the view size, then builds the three paths from
 * those edges, so the edges must be set before any path builder runs. The animator created in init
 * writes scanLineY and scanAlpha on each frame and calls invalidate, which leads to onDraw and
 * drawGradientLine reading that shared state. Attaching to a window starts the animator if it has
 * not started, and detaching cancels it.
 */
package net.calmelor.cameralib.qrcode

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import net.calmelor.cameralib.R

class QrCodeFrameView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    private companion object {

        /**
         * Fraction of width and height where the window centre sits; 0.5 centres it both ways.
         */
        const val OFFSET = 0.5F
        const val MAX_ALPHA = 255
        const val SCAN_LINE_ANIM_DURATION = 2000L

    }

    /**
     * Sizes are given in dp and converted to pixels once. At density 2.0, 240 becomes 480 px and
     * 14 becomes 28 px.
     */
    private val cornerRadius = toPx(14)
    private val qrScannerWidth = toPx(240)
    private val qrScannerHeight = toPx(240)
    private val gradientLineHeight = toPx(40)
    private val verticalOffset = OFFSET
    private val horizontalOffset = OFFSET
    private val edgeStrokeWidth = toPx(4).toFloat()
    private val edgeStrokeLength = toPx(32).toFloat()

    private var xLeftEdge = 0F
    private var xRightEdge = 0F
    private var yTopEdge = 0F
    private var yBottomEdge = 0F
    private var scanLineY = 0F
    private var scanAlpha = 0F

    private lateinit var overlayShape: Path
    private lateinit var qrScannerShape: Path
    private lateinit var qrScannerCornersShape: Path

    private val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.camera_x_frame_overlay)
    }

    private val scannerPaint = Paint().apply {
        color = Color.TRANSPARENT
    }

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.camera_x_blue)
        strokeWidth = edgeStrokeWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private var scanLineAnimator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With width 1080 and a 480 px window, the left edge is 540 - 240 = 300 and the right edge
        // is 780.
        xLeftEdge = horizontalOffset * width - qrScannerWidth / 2F
        xRightEdge = horizontalOffset * width + qrScannerWidth / 2F
        yTopEdge = verticalOffset * height - qrScannerHeight / 2F
        yBottomEdge = verticalOffset * height + qrScannerHeight / 2F

        overlayShape = createOverlayPath()
        qrScannerShape = createScannerPath()
        qrScannerCornersShape = createCornersPath()
        // Both paths use EVEN_ODD fill. Adding the window to the full rectangle covers the window
        // area twice, so that area stays unpainted and forms the hole.
        overlayShape.addPath(qrScannerShape)

        canvas.drawPath(overlayShape, overlayPaint)
        canvas.drawPath(qrScannerShape, scannerPaint)
        canvas.drawPath(qrScannerCornersShape, strokePaint)
        drawGradientLine(canvas)
    }

    init {
        setupAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scanLineAnimator?.let {
            if (!it.isStarted) it.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scanLineAnimator?.apply {
            removeAllListeners()
            cancel()
        }
    }

    private fun setupAnimation() {
        // The band's top travels from 0 to the window height minus the band height, so its bottom
        // edge stops at the window's bottom. At density 2.0 this is 480 - 80 = 400 px.
        val animateTo = qrScannerHeight - gradientLineHeight
        scanLineAnimator = ValueAnimator.ofFloat(0F, animateTo.toFloat())
                .apply {
                    duration = SCAN_LINE_ANIM_DURATION
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        scanLineY = value
                        // Alpha rises linearly from 0 to 1 over the first cornerRadius pixels and
                        // falls back to 0 over the last ones. With a 28 px radius, scanLineY 14
                        // gives an alpha of 0.5.
                        scanAlpha = when {
                            scanLineY < 0F + cornerRadius -> scanLineY / cornerRadius
                            scanLineY > animateTo - cornerRadius -> (animateTo - scanLineY) / cornerRadius
                            else -> 1F
                        }
                        invalidate()
                    }
                    // The animation starts at construction. onAttachedToWindow only starts it
                    // again if it is not already running.
                    start()
                }
    }

    private fun drawGradientLine(canvas: Canvas) {
        val topEdge = yTopEdge + scanLineY
        val bottomEdge = yTopEdge + scanLineY + gradientLineHeight
        val paint = Paint()
        // The gradient runs vertically from transparent at the band's top to blue at its bottom,
        // so the lower, leading edge is the brightest part.
        paint.setShader(
                LinearGradient(xLeftEdge, topEdge, xLeftEdge, bottomEdge,
                        Color.TRANSPARENT, ContextCompat.getColor(context, R.color.camera_x_blue), Shader.TileMode.CLAMP))
        // Scales the shader's colours by the fade value, which is 0..1 mapped onto 0..255.
        paint.alpha = (scanAlpha * MAX_ALPHA).toInt()
        canvas.drawRect(xLeftEdge, topEdge, xRightEdge, bottomEdge, paint)
    }

    private fun createOverlayPath(): Path {
        val overlayPath = Path()
        with(overlayPath) {
            // A new Path begins at the origin, so these lines trace a rectangle from (0,0) to
            // (right, bottom).
            lineTo(right.toFloat(), 0f)
            lineTo(right.toFloat(), bottom.toFloat())
            lineTo(0f, bottom.toFloat())
            lineTo(0f, 0f)
            fillType = Path.FillType.EVEN_ODD
        }
        return overlayPath
    }

    private fun createScannerPath(): Path {
        val middlePath = Path()
        with(middlePath) {
            // Each corner is a quadratic curve whose control point is the sharp corner, which
            // rounds it by cornerRadius.
            moveTo(xLeftEdge, yTopEdge + cornerRadius)
            quadTo(xLeftEdge, yTopEdge, xLeftEdge + cornerRadius, yTopEdge)
            lineTo(xRightEdge - cornerRadius, yTopEdge)
            quadTo(xRightEdge, yTopEdge, xRightEdge, yTopEdge + cornerRadius)
            lineTo(xRightEdge, yBottomEdge - cornerRadius)
            quadTo(xRightEdge, yBottomEdge, xRightEdge - cornerRadius, yBottomEdge)
            lineTo(xLeftEdge + cornerRadius, yBottomEdge)
            quadTo(xLeftEdge, yBottomEdge, xLeftEdge, yBottomEdge - cornerRadius)
            lineTo(xLeftEdge, yTopEdge + cornerRadius)
            fillType = Path.FillType.EVEN_ODD
        }
        return middlePath
    }

    /**
     * Each moveTo begins a separate subpath, so the four brackets are not joined. Each bracket
     * reaches edgeStrokeLength along both sides from its corner, and that length must exceed
     * cornerRadius for the straight parts to point away from the curve.
     */
    private fun createCornersPath(): Path {
        val cornerPath = Path()
        with(cornerPath) {
            // top-left corner
            moveTo(xLeftEdge, yTopEdge + edgeStrokeLength)
            lineTo(xLeftEdge, yTopEdge + cornerRadius)
            cubicTo(xLeftEdge, yTopEdge + cornerRadius, xLeftEdge, yTopEdge, xLeftEdge + cornerRadius, yTopEdge)
            lineTo(xLeftEdge + edgeStrokeLength, yTopEdge)
            // top-right corner
            moveTo(xRightEdge - edgeStrokeLength, yTopEdge)
            lineTo(xRightEdge - cornerRadius, yTopEdge)
            cubicTo(xRightEdge - cornerRadius, yTopEdge, xRightEdge, yTopEdge, xRightEdge, yTopEdge + cornerRadius)
            lineTo(xRightEdge, yTopEdge + edgeStrokeLength)
            // bottom-right corner
            moveTo(xRightEdge, yBottomEdge - edgeStrokeLength)
            lineTo(xRightEdge, yBottomEdge - cornerRadius)
            cubicTo(xRightEdge, yBottomEdge - cornerRadius, xRightEdge, yBottomEdge, xRightEdge - cornerRadius, yBottomEdge)
            lineTo(xRightEdge - edgeStrokeLength, yBottomEdge)
            // bottom-left corner
            moveTo(xLeftEdge + edgeStrokeLength, yBottomEdge)
            lineTo(xLeftEdge + cornerRadius, yBottomEdge)
            cubicTo(xLeftEdge + cornerRadius, yBottomEdge, xLeftEdge, yBottomEdge, xLeftEdge, yBottomEdge - cornerRadius)
            lineTo(xLeftEdge, yBottomEdge - edgeStrokeLength)
        }
        return cornerPath
    }

    /**
     * Uses the system display density rather than the view's own resources, and truncates the
     * result toward zero.
     */
    private fun toPx(value: Int): Int =
            (value * Resources.getSystem().displayMetrics.density).toInt()
}
