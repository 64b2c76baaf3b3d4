/*
 * A vertical two-part button: a rounded background, a divider line across the middle, "+" centred
 * in the upper half and "-" in the lower half. A touch-down reports PLUS or MINUS depending on
 * which half the finger lands in. Lifting the finger or a cancel reports STOP. The `command` field
 * drives both the callback and which glyph is drawn in the pressed colour, and `invalidate` after
 * each change triggers the redraw. Colours and sizes are read from resources once, in `init`.
 */
package net.calmelor.skyplayer.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.px

class DualButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var cornerRadius: Float = 0f
    private var dividerHeight: Float = 0f
    private var textSize: Float = 0f
    private var normalTextColor: Int = 0
    private var pressedTextColor: Int = 0
    private var backgroundColor: Int = 0
    private var dividerColor: Int = 0

    private val plusBounds = Rect()
    private val minusBounds = Rect()

    /**
     * Current pressed half. STOP means neither half is pressed. `handlePress` compares against it,
     * so the listener fires once per change rather than once per touch-down.
     */
    private var command = DualButtonCommand.STOP
    /**
     * A no-op default, so presses before `setCommandListener` is called do nothing beyond the
     * redraw.
     */
    private var listener: (DualButtonCommand) -> Unit = {}

    init {
        cornerRadius = context.px(R.dimen.player_zoom_view_corner_radius_size).toFloat()
        dividerHeight = context.px(R.dimen.player_zoom_view_divider_size).toFloat()
        textSize = context.px(R.dimen.player_zoom_view_text_size).toFloat()
        normalTextColor = ContextCompat.getColor(context, R.color.PlayerBaseBlue)
        pressedTextColor = ContextCompat.getColor(context, R.color.PlayerPtzStroke)
        backgroundColor = ContextCompat.getColor(context, R.color.PlayerBasicColor)
        dividerColor = ContextCompat.getColor(context, R.color.PlayerPtzStroke)
        // `setupPaints` must run first, because the glyph bounds are measured with `textPaint`'s
        // text size.
        setupPaints()
        updateTextBounds()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred width is three text sizes and the preferred height is twice that. For
        // example, a 20 px text size gives 60 x 120. `resolveSize` lets an EXACTLY or AT_MOST spec
        // from the parent replace or cap these values.
        setMeasuredDimension(
                resolveSize((textSize * SIZE_MULTIPLIER).toInt(), widthMeasureSpec),
                resolveSize((textSize * SIZE_MULTIPLIER * 2).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawDivider(canvas)
        drawPlus(canvas)
        drawMinus(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true on ACTION_DOWN is what makes the matching ACTION_UP arrive; unmasked
        // actions mean only the first pointer's down, up and cancel are handled here.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handlePress(event.y)
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleRelease()
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    fun setCommandListener(listener: (DualButtonCommand) -> Unit) {
        this.listener = listener
    }

    private fun setupPaints() {
        backgroundPaint.apply {
            color = backgroundColor
        }
        dividerPaint.apply {
            color = dividerColor
        }
        textPaint.apply {
            color = normalTextColor
            // Inside `apply`, a bare `textSize` would be the Paint's own property, so the view's
            // value is qualified.
            textSize = this@DualButtonView.textSize
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * The bounds are measured relative to the baseline, with `top` negative. `drawPlus` and
     * `drawMinus` use them to centre each glyph vertically.
     */
    private fun updateTextBounds() {
        textPaint.getTextBounds("+", 0, 1, plusBounds)
        textPaint.getTextBounds("-", 0, 1, minusBounds)
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                backgroundPaint
        )
    }

    private fun drawDivider(canvas: Canvas) {
        // The divider is centred on half the height, with `dividerHeight` split evenly above and
        // below.
        val divY = height / 2f
        canvas.drawRect(
                0f,
                divY - dividerHeight / 2,
                width.toFloat(),
                divY + dividerHeight / 2,
                dividerPaint
        )
    }

    private fun drawPlus(canvas: Canvas) {
        // `textPaint` is shared by both glyphs, so its colour must be reset before each
        // `drawText`.
        textPaint.color = if (command == DualButtonCommand.PLUS) pressedTextColor else normalTextColor
        // `height / 4` is the centre of the upper half, computed with integer division.
        // Subtracting the midpoint of the glyph bounds moves the baseline so the glyph's visual
        // centre lands there. For example, with height 120 and bounds top -14, bottom 0: 30 - (-7)
        // = 37.
        val y = height / SIZE_QUARTER - (plusBounds.top + plusBounds.bottom) / 2f
        canvas.drawText("+", width / 2f, y, textPaint)
    }

    private fun drawMinus(canvas: Canvas) {
        textPaint.color = if (command == DualButtonCommand.MINUS) pressedTextColor else normalTextColor
        // `height * 3 / 4` is the centre of the lower half. It is all Int arithmetic, so it
        // truncates: a height of 121 gives 363 / 4 = 90.
        val y = height * SIZE_MULTIPLIER / SIZE_QUARTER - (minusBounds.top + minusBounds.bottom) / 2f
        canvas.drawText("-", width / 2f, y, textPaint)
    }

    private fun handlePress(y: Float) {
        // `height / 2` is integer-divided. A touch exactly on that line counts as MINUS.
        val newCommand = if (y < height / 2) DualButtonCommand.PLUS else DualButtonCommand.MINUS

        if (command == newCommand) return

        command = newCommand
        listener(command)
        invalidate()
    }

    private fun handleRelease() {
        // Always resets to STOP and notifies, even if the state was already STOP, for example a
        // cancel arriving after an up.
        command = DualButtonCommand.STOP
        listener(command)
        invalidate()
    }

    companion object {
        /**
         * SIZE_MULTIPLIER is reused both for the measured size and for the three-quarter position
         * of the minus glyph.
         */
        private const val SIZE_QUARTER = 4
        private const val SIZE_MULTIPLIER = 3
    }
}
