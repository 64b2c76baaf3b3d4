/*
 * Draws a round pan/tilt joystick and turns touches on it into one of eight direction commands or
 * STOP. Drawing uses the radius fixed in onSizeChanged: a filled disc with a ring, a 45° arc over
 * the active direction, and eight chevrons, with the diagonal ones in their own paint. On press or
 * drag, handleTouch turns the finger's angle from the centre into a command through the degree
 * ranges in the companion object; a touch near the centre, a lift or a cancel gives STOP.
 * sendCommand drops repeats, stores the command for the highlight, calls the listener and redraws.
 * Ring and disc colours depend on screen orientation and are set again on each configuration
 * change.
 */
package net.calmelor.skyplayer.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.dp
import net.calmelor.skyplayer.webrtc.models.ptz.PtzCommand

/**
 * Кастомная view для отображения управления PTZ.
 */
class PtzControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The colour set here is replaced right away by updatePaintColors from init, which picks it by
     * orientation.
     */
    private val paintCircle = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.PlayerPtzStroke)
        strokeWidth = context.dp(R.dimen.player_ptz_control_view_circle_stroke_size)
        style = Paint.Style.STROKE
    }

    private val paintBackground = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.PlayerPtzBackground)
        strokeWidth = context.dp(R.dimen.player_ptz_control_view_circle_stroke_size)
        style = Paint.Style.FILL
    }

    private val paintArrow = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.PlayerPtzArrow)
        strokeWidth = context.dp(R.dimen.player_ptz_control_view_arrow_stroke_size)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val paintArrowDiagonal = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.PlayerPtzDiagonalArrow)
        strokeWidth = context.dp(R.dimen.player_ptz_control_view_diagonal_arrow_stroke_size)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * The stroke width uses the arrow-size dimension, so the highlight band is as thick as that
     * dimension.
     */
    private val paintHighlight = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.PlayerPtzStroke)
        style = Paint.Style.STROKE
        strokeWidth = context.dp(R.dimen.player_ptz_control_view_arrow_size)
    }

    /**
     * Starts at STOP, so a first STOP from a tap in the dead zone or a lift is not passed to the
     * listener. onDraw reads it to place the highlight arc.
     */
    private var currentCommand: PtzCommand = PtzCommand.STOP
    private var onMoveListener: (PtzCommand) -> Unit = {}
    /**
     * Stays 0 until the first layout; every drawing size is scaled from it.
     */
    private var radius = 0f

    init {
        updatePaintColors()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // min(w, h) / 2 is integer division before the float factor: w = 300, h = 201 gives 100 *
        // 0.9 = 90f.
        radius = min(w, h) / 2 * RADIUS_OFFSET
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Order sets the layering: disc and ring first, then the highlight, then the chevrons on
        // top.
        drawCircle(canvas)
        drawHighlight(canvas)
        drawArrows(canvas)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePaintColors()
        invalidate()
    }

    private fun drawCircle(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f

        // Fill first, then the ring stroke, so the ring is not covered by the disc.
        canvas.drawCircle(centerX, centerY, radius, paintBackground)
        canvas.drawCircle(centerX, centerY, radius, paintCircle)
    }

    private fun drawHighlight(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f

        // Moves the arc's centre line in by half its stroke so the band's outer edge meets the
        // circle: radius 90 and stroke 12 give arcRadius 84.
        val arcRadius = radius - paintHighlight.strokeWidth / 2
        val oval = RectF(
            centerX - arcRadius,
            centerY - arcRadius,
            centerX + arcRadius,
            centerY + arcRadius
        )

        // drawArc and atan2 with y pointing down share one convention (0° at three o'clock,
        // clockwise positive), so each range start plus the 45° sweep covers that range. LEFT
        // starts at 158 and runs to 203, which is the same as -157, so it also covers the negative
        // LEFT range. STOP gives null, and no arc is drawn.
        val arcStartAngle = when (currentCommand) {
            PtzCommand.UP -> DEGREES_RANGE_UP.first
            PtzCommand.UP_RIGHT -> DEGREES_UP_RIGHT.first
            PtzCommand.RIGHT -> DEGREES_RANGE_RIGHT.first
            PtzCommand.DOWN_RIGHT -> DEGREES_RANGE_DOWN_RIGHT.first
            PtzCommand.DOWN -> DEGREES_RANGE_DOWN.first
            PtzCommand.DOWN_LEFT -> DEGREES_RANGE_DOWN_LEFT.first
            PtzCommand.LEFT -> DEGREES_RANGE_LEFT.first
            PtzCommand.UP_LEFT -> DEGREES_RANGE_UP_LEFT.first
            else -> null
        }

        arcStartAngle?.let {
            canvas.drawArc(
                oval,
                it.toFloat(),
                HIGHLIGHT_SWEEP_ANGLE,
                false,
                paintHighlight
            )
        }
    }

    private fun drawArrows(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f

        // The straight chevrons sit at 0.8 radius. The diagonal ones are 0.58 radius along each
        // axis, about 0.82 radius from the centre (0.58 * √2), so all eight lie on nearly the same
        // ring.
        val offset = radius * ARROW_OFFSET
        val diagonalOffset = radius * DIAGONAL_ARROW_OFFSET
        val arrowSize = context.dp(R.dimen.player_ptz_control_view_arrow_size)
        // Caps the chevron size at 15% of the radius so it shrinks in small views: radius 90
        // limits it to 13.5 whatever the dimension is.
        val adjustedArrowSize = min(radius * ARROW_SIZE_RATIO, arrowSize)

        val diagonalArrowSize = context.dp(R.dimen.player_ptz_control_view_diagonal_arrow_size)
        val diagonalArrowAdjust = diagonalArrowSize * DIAGONAL_ARROW_ADJUST

        // Two paths let the diagonal chevrons be stroked with their own colour and width in one
        // drawPath each.
        val pathRegular = Path()
        val pathDiagonal = Path()

        // Вверх.
        drawUpChevron(pathRegular, centerX, centerY - offset, adjustedArrowSize)

        // Вниз.
        drawDownChevron(pathRegular, centerX, centerY + offset, adjustedArrowSize)

        // Влево.
        drawLeftChevron(pathRegular, centerX - offset, centerY, adjustedArrowSize)

        // Вправо.
        drawRightChevron(pathRegular, centerX + offset, centerY, adjustedArrowSize)

        // Вверх вправо.
        drawUpRightChevron(
            pathDiagonal,
            centerX + diagonalOffset,
            centerY - diagonalOffset,
            diagonalArrowSize,
            diagonalArrowAdjust
        )

        // Вверх влево.
        drawUpLeftChevron(
            pathDiagonal,
            centerX - diagonalOffset,
            centerY - diagonalOffset,
            diagonalArrowSize,
            diagonalArrowAdjust
        )

        // Вниз вправо.
        drawDownRightChevron(
            pathDiagonal,
            centerX + diagonalOffset,
            centerY + diagonalOffset,
            diagonalArrowSize,
            diagonalArrowAdjust
        )

        // Вниз влево.
        drawDownLeftChevron(
            pathDiagonal,
            centerX - diagonalOffset,
            centerY + diagonalOffset,
            diagonalArrowSize,
            diagonalArrowAdjust
        )

        canvas.drawPath(pathRegular, paintArrow)
        canvas.drawPath(pathDiagonal, paintArrowDiagonal)
    }

    // Вверх.
    private fun drawUpChevron(path: Path, cx: Float, cy: Float, size: Float) {
        // The apex is the tip. Each arm runs size across and size down, and moveTo back to the
        // apex makes them two separate strokes.
        path.moveTo(cx, cy)
        path.lineTo(cx - size, cy + size)
        path.moveTo(cx, cy)
        path.lineTo(cx + size, cy + size)
    }

    // Вниз.
    private fun drawDownChevron(path: Path, cx: Float, cy: Float, size: Float) {
        path.moveTo(cx, cy)
        path.lineTo(cx - size, cy - size)
        path.moveTo(cx, cy)
        path.lineTo(cx + size, cy - size)
    }

    // Влево.
    private fun drawLeftChevron(path: Path, cx: Float, cy: Float, size: Float) {
        path.moveTo(cx, cy)
        path.lineTo(cx + size, cy - size)
        path.moveTo(cx, cy)
        path.lineTo(cx + size, cy + size)
    }

    // Вправо.
    private fun drawRightChevron(path: Path, cx: Float, cy: Float, size: Float) {
        path.moveTo(cx, cy)
        path.lineTo(cx - size, cy - size)
        path.moveTo(cx, cy)
        path.lineTo(cx - size, cy + size)
    }

    // Вверх вправо.
    private fun drawUpRightChevron(path: Path, cx: Float, cy: Float, size: Float, adjust: Float) {
        // One polyline through the apex. Its first arm is nearly horizontal (offset by adjust) and
        // its second nearly vertical, so the corner points up and right. The other diagonals
        // mirror these signs.
        path.moveTo(cx - size, cy + adjust)
        path.lineTo(cx, cy)
        path.lineTo(cx - adjust, cy + size)
    }

    // Вверх влево.
    private fun drawUpLeftChevron(path: Path, cx: Float, cy: Float, size: Float, adjust: Float) {
        path.moveTo(cx + size, cy + adjust)
        path.lineTo(cx, cy)
        path.lineTo(cx + adjust, cy + size)
    }

    // Вниз вправо.
    private fun drawDownRightChevron(path: Path, cx: Float, cy: Float, size: Float, adjust: Float) {
        path.moveTo(cx - size, cy - adjust)
        path.lineTo(cx, cy)
        path.lineTo(cx - adjust, cy - size)
    }

    // Вниз влево.
    private fun drawDownLeftChevron(path: Path, cx: Float, cy: Float, size: Float, adjust: Float) {
        path.moveTo(cx + size, cy - adjust)
        path.lineTo(cx, cy)
        path.lineTo(cx + adjust, cy - size)
    }

    /**
     * Press and drag return true so later move events keep coming to this view. Lift and cancel
     * send STOP and then fall through to the base View handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                handleTouch(event.x, event.y)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                sendCommand(PtzCommand.STOP)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Replaces the no-op default. Only one listener is kept, and it is called from sendCommand
     * only when the command changes.
     */
    fun setOnMoveListener(listener: (command: PtzCommand) -> Unit) {
        onMoveListener = listener
    }

    private fun handleTouch(x: Float, y: Float) {
        val centerX = width / 2f
        val centerY = height / 2f
        val deltaX = x - centerX
        val deltaY = y - centerY

        // Касание в пределах четверти от центра останавливает камеру.
        if (abs(deltaX) < centerX / QUARTER_DIVISOR && abs(deltaY) < centerY / QUARTER_DIVISOR) {
            sendCommand(PtzCommand.STOP)
            return
        }

        // With y pointing down, positive angles are the lower half, which is why the DOWN ranges
        // are positive. toInt truncates toward zero (157.6 becomes 157, -22.9 becomes -22), so
        // integers from -180 to 180 are all covered.
        val degree = Math.toDegrees(atan2(deltaY.toDouble(), deltaX.toDouble())).toInt()
        // Neighbouring ranges share their ends, and the first matching branch wins: 23 gives
        // RIGHT, -23 gives RIGHT, -68 gives UP, -113 gives UP_LEFT. Touches outside the circle
        // still map to a direction.
        when (degree) {
            in DEGREES_RANGE_RIGHT -> sendCommand(PtzCommand.RIGHT)

            in DEGREES_RANGE_DOWN_RIGHT -> sendCommand(PtzCommand.DOWN_RIGHT)

            in DEGREES_RANGE_DOWN -> sendCommand(PtzCommand.DOWN)

            in DEGREES_RANGE_DOWN_LEFT -> sendCommand(PtzCommand.DOWN_LEFT)

            in DEGREES_RANGE_LEFT, in DEGREES_RANGE_LEFT_NEG -> sendCommand(PtzCommand.LEFT)

            in DEGREES_RANGE_UP_LEFT -> sendCommand(PtzCommand.UP_LEFT)

            in DEGREES_RANGE_UP -> sendCommand(PtzCommand.UP)

            in DEGREES_UP_RIGHT -> sendCommand(PtzCommand.UP_RIGHT)
        }
    }

    /**
     * Посылает команду, только если она отличается от текущей.
     */
    private fun sendCommand(command: PtzCommand) {
        // Drags send many events, so repeats are dropped and the listener sees only changes.
        if (currentCommand == command) return
        currentCommand = command
        onMoveListener(currentCommand)
        // Redraws so the highlight arc follows the new command.
        invalidate()
    }

    private fun updatePaintColors() {
        // Only the disc and ring colours depend on orientation; arrow and highlight colours stay
        // fixed.
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val colorStroke = if (isPortrait) R.color.PlayerPtzStroke else R.color.PlayerPtzStrokeLand
        val backgroundColor =
            if (isPortrait) R.color.PlayerPtzBackground else R.color.PlayerPtzBackgroundLand
        paintCircle.color = ContextCompat.getColor(context, colorStroke)
        paintBackground.color = ContextCompat.getColor(context, backgroundColor)
    }

    companion object {
        /**
         * Размер радиуса.
         */
        private const val RADIUS_OFFSET = 0.9f

        /**
         * Размер смещения стрелок.
         */
        private const val ARROW_OFFSET = 0.8f
        /**
         * Fraction of the radius that caps the straight chevron size in drawArrows.
         */
        private const val ARROW_SIZE_RATIO = 0.15f

        private const val DIAGONAL_ARROW_OFFSET = 0.58f // Размер смещения диагональных стрелок.
        /**
         * The diagonal chevron's arms are offset by 10% of its size from horizontal and vertical.
         */
        private const val DIAGONAL_ARROW_ADJUST = 0.1f

        /**
         * Угол закраски подсветки.
         */
        private const val HIGHLIGHT_SWEEP_ANGLE = 45f

        /**
         * Divides the half-width and half-height, so the dead zone reaches one eighth of the full
         * width and height on each side of the centre.
         */
        private const val QUARTER_DIVISOR = 4

        /** Диапазоны углов. */
        private val DEGREES_RANGE_RIGHT = -23..23
        private val DEGREES_RANGE_DOWN_RIGHT = 23..68
        private val DEGREES_RANGE_DOWN = 68..113
        private val DEGREES_RANGE_DOWN_LEFT = 113..157
        private val DEGREES_RANGE_LEFT = 158..180
        private val DEGREES_RANGE_LEFT_NEG = -180..-158
        private val DEGREES_RANGE_UP_LEFT = -158..-113
        private val DEGREES_RANGE_UP = -113..-68
        private val DEGREES_UP_RIGHT = -68..-23
    }
}
