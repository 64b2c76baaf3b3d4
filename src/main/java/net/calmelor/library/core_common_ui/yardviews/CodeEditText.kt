/*
 * Shows a confirmation code as a row of boxes, one per allowed character, with each typed
 * character centred in its box in place of normal EditText text. The box count comes from
 * android:maxLength, and the box colours, corner radius and fill style come from the CodeEditText
 * styleable. onDraw splits the padded width among the boxes and gaps. The view listens to its own
 * text changes and reports to an OnCompleteListener once the length equals the box count;
 * otherwise it reports incomplete.
 */
package net.calmelor.library.core_common_ui.yardviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import net.calmelor.android.library.core_common_ui.R

/**
 * Ввод кода подтверждения
 */

class CodeEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {

    /**
     * onComplete gets the full code when the length reaches numChars; onUncompleted is called
     * after any other change, including deletions.
     */
    interface OnCompleteListener {
        fun onComplete(code: String)

        fun onUncompleted()
    }

    private var completeListener: OnCompleteListener? = null

    @ColorInt
    private var boxColor: Int = 0

    @ColorInt
    private var boxTextColor: Int = 0
    private var boxCornerRadius = DEFAULT_BOX_CORNER
    /**
     * Number of boxes, read from android:maxLength (4 if missing) and held as a float for the size
     * math.
     */
    private var numChars = DEFAULT_NUM_OF_CHAR
    private var mLineSpacing = DEFAULT_LINE_SPACING
    /**
     * Gap between boxes, converted from 8 dp to pixels in init; a negative value switches to gaps
     * as wide as a box.
     */
    private var space = DEFAULT_SPACE
    private var charSize = DEFAULT_CHAR_SIZE
    private var type: String? = ""

    private val textPaint: Paint
    private val boxPaint: Paint

    init {
        // Attributes are read only when given; with none, type stays empty and the boxes are
        // filled.
        attrs?.let { getAttrsFromTypedArray(it, defStyleAttr) }
        space *= context.resources.displayMetrics.density

        // textPaint is the view's own paint rather than a copy, so setting its colour also changes
        // the EditText's paint; boxPaint is a separate copy.
        textPaint = paint.apply {
            color = boxTextColor
        }

        boxPaint = Paint(paint).apply {
            strokeWidth = DEFAULT_STROKE_WIDTH
            color = boxColor
            // "contract" draws box outlines, while "yard" and any other or missing type draws
            // filled boxes.
            style = when (type) {
                CONTRACT_CONFIRM_CODE_TYPE -> Paint.Style.STROKE
                YARD_CONFIRM_CODE_TYPE -> Paint.Style.FILL
                else -> Paint.Style.FILL
            }
        }

        // Hides the cursor, selection and background so that only the boxes drawn in onDraw are
        // visible.
        imeOptions = EditorInfo.IME_ACTION_DONE
        isCursorVisible = false
        isLongClickable = false
        setBackgroundResource(0)
        addTextChangedListener(this)
        setTextIsSelectable(false)
    }

    private fun getAttrsFromTypedArray(attributeSet: AttributeSet, defStyleAttr: Int = 0) {
        numChars = attributeSet.getAttributeIntValue(
                XML_NAMESPACE_ANDROID,
                MAX_LENGTH_ATTR,
                MAX_LENGTH_DEFAULT
        )
            .toFloat()

        context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CodeEditText,
                defStyleAttr,
                0
        ).apply {
            boxColor = getColor(R.styleable.CodeEditText_boxBackground, Color.GRAY)
            boxTextColor = getColor(R.styleable.CodeEditText_boxTextColor, Color.BLACK)
            boxCornerRadius = getDimension(R.styleable.CodeEditText_boxCornerRadius, DEFAULT_BOX_CORNER)
            type = getString(R.styleable.CodeEditText_type)
            recycle()
        }
    }

    /**
     * super.onDraw is not called, so the normal text is never drawn.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text ?: return
        val textLength = text.length

        val bottom = height.toFloat() - paddingBottom
        val top = paddingTop.toFloat()
        var left = paddingLeft.toFloat()

        val availableWidth = calculateAvailableWidth()
        val textWidths = getArray(textLength)
        charSize = calculateCharSize(availableWidth)
        // Used as the text baseline: a 100 px tall view puts the glyphs' baseline at 70 px.
        mLineSpacing = height.toFloat() * TEXT_MULTIPLE

        paint.getTextWidths(text, 0, textLength, textWidths)

        // Every box is drawn even when empty; a glyph is drawn only at positions the text already
        // reaches.
        numChars.toInt()
            .let {(0 until it).forEach { i ->
                canvas.drawRoundRect(
                        left,
                        top,
                        left + charSize,
                        bottom,
                        boxCornerRadius,
                        boxCornerRadius,
                        boxPaint
                )
                if (textLength > i) {
                    // Centres the glyph: for a box at left 0 with width 63 and a 20 px glyph,
                    // drawing starts at 31.5 - 10 = 21.5.
                    val middle = left + charSize / 2 - textWidths[i] / 2
                    canvas.drawText(text, i, i + 1, middle, mLineSpacing, textPaint)
                }
                left += calculateNextStartPosition()
            }
        }
    }

    private fun getArray(textLength: Int): FloatArray {
        return FloatArray(textLength)
    }

    private fun calculateAvailableWidth(): Int {
        return width - paddingRight - paddingLeft
    }

    /**
     * Step from one box's left edge to the next: box width plus gap, or two box widths when space
     * is negative.
     */
    private fun calculateNextStartPosition(): Float {
        return if (space < 0) charSize * 2 else space + charSize
    }

    /**
     * With space >= 0, the gaps are removed first: 300 px, 4 boxes and a 16 px gap give (300 - 48)
     * / 4 = 63. With negative space, the width is split into 2n - 1 equal slots (7 for 4 boxes) so
     * that gaps equal boxes.
     */
    private fun calculateCharSize(availableWidth: Int): Float {
        var charWidth = availableWidth.toFloat()
        var numOfChars = numChars

        if (space < 0) {
            numOfChars = 2 * numOfChars - 1
        } else {
            charWidth = availableWidth.toFloat() - space * (numOfChars - 1)
        }

        return charWidth / numOfChars
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    /**
     * Compared as floats because numChars is a float; exactly numChars characters triggers
     * onComplete, and any other length triggers onUncompleted.
     */
    override fun afterTextChanged(s: Editable) {
        val length = s.length.toFloat()
        val listener = completeListener
        if (length == numChars) {
            listener?.onComplete(s.toString())
        } else {
            listener?.onUncompleted()
        }
    }

    private companion object {
        private const val CONTRACT_CONFIRM_CODE_TYPE = "contract"
        private const val YARD_CONFIRM_CODE_TYPE = "yard"

        private const val DEFAULT_BOX_CORNER = 8f
        private const val DEFAULT_NUM_OF_CHAR = 4f
        private const val DEFAULT_LINE_SPACING = 8f
        private const val DEFAULT_SPACE = 8f
        private const val DEFAULT_CHAR_SIZE = 0f
        private const val DEFAULT_STROKE_WIDTH = 8f
        private const val TEXT_MULTIPLE = 0.7f

        private const val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"
        private const val MAX_LENGTH_ATTR = "maxLength"
        private const val MAX_LENGTH_DEFAULT = 4
    }
}
