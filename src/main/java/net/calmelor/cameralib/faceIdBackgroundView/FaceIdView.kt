/*
 * Draws the overlay colour over the whole view with an oval hole at its centre, and a white
 * outline along the hole's edge. The oval is recomputed from the current width and height on every
 * draw, so it follows any resize.
 */
package net.calmelor.cameralib.faceIdBackgroundView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import net.calmelor.cameralib.R

/**
 * Face mask over the selfie preview: the overlay colour everywhere but an upright oval in the
 * middle, where the face has to be placed, outlined by a thin stroke.
 */
class FaceIdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * The paints, rectangle and path are created once and reused on every draw, instead of being
     * allocated per frame.
     */
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.camera_x_frame_overlay)
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.camera_x_white)
        style = Paint.Style.STROKE
        // Converts dp to pixels, so 2 dp at density 3 draws a 6 px line.
        strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    }

    private val oval = RectF()
    private val maskPath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 1000 by 2000 view, the oval is 700 wide and 910 tall and spans 150 to 850 across
        // and 545 to 1455 down. A view shorter than 910 clips the oval's top and bottom.
        val ovalWidth = width * OVAL_WIDTH_PART
        val ovalHeight = ovalWidth * OVAL_HEIGHT_RATIO
        oval.set(
            (width - ovalWidth) / 2f,
            (height - ovalHeight) / 2f,
            (width + ovalWidth) / 2f,
            (height + ovalHeight) / 2f,
        )
        maskPath.reset()
        // With even-odd fill, the area covered by both the rectangle and the oval counts twice and
        // stays unpainted, which leaves the oval clear.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addOval(oval, Path.Direction.CW)
        canvas.drawPath(maskPath, overlayPaint)
        // The outline is drawn after the overlay, so it sits on top of the hole's edge.
        canvas.drawOval(oval, strokePaint)
    }

    private companion object {
        const val OVAL_WIDTH_PART = 0.7f
        const val OVAL_HEIGHT_RATIO = 1.3f
        const val STROKE_WIDTH_DP = 2f
    }
}
