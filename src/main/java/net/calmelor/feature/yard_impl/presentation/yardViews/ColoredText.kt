/*
 * Drawable that fills a rectangle, rounded rectangle or oval and draws short uppercase text
 * centred on it. Instances come only from Builder: size, textColor and textFont set options first.
 * Then buildRect or buildRound fixes the shape, picks the background colour (given, or derived
 * from the text) and shortens the text. Last, it hands itself to the private constructor, which
 * copies the values.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import com.calmelor.extensions.empty
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

class ColoredText private constructor(builder: Builder) : ShapeDrawable(builder.shape) {

    private val textPaint = Paint()
    private val size: Int = builder.size
    private val color: Int = builder.color
    private val text: String
    private val textColor: Int = builder.textColor
    private val font: Typeface = builder.font

    init {
        // Uppercasing runs after the builder has already cut the text to at most two characters.
        text = builder.text.uppercase(Locale.getDefault())
        textPaint.apply {
            typeface = font
            color = textColor
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
        // The inherited ShapeDrawable paint fills the shape, and textPaint draws only the letters.
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // With the default size of -1 the text follows the bounds; otherwise it is laid out for
        // the fixed size. For size 100, the font is 45. The baseline is 50 minus half of (descent
        // + ascent), and because ascent is negative, the text moves down so the glyphs sit
        // centred.
        val width = if (size < 0) bounds.width() else size
        val height = if (size < 0) bounds.height() else size
        val fontSize = min(width, height) * FONT_SIZE_FACTOR
        textPaint.textSize = fontSize
        val textHeight = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, width / 2.toFloat(), textHeight, textPaint)
    }

    /**
     * The default -1 tells the framework there is no intrinsic size.
     */
    override fun getIntrinsicWidth(): Int {
        return size
    }

    override fun getIntrinsicHeight(): Int {
        return size
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Alpha and colour filter are applied to textPaint only, so the shape's fill keeps its own
     * alpha and colours.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (colorFilter != null) textPaint.colorFilter = colorFilter
    }

    /**
     * Setters are private, so values change only through the chained methods. radius is recorded,
     * but the constructor reads only shape.
     */
    open class Builder : BuilderInterface {
        var text = String.empty()
            private set
        var color = COLOR_BACKGROUND_DEFAULT
            private set
        var textColor = COLOR_TEXT_DEFAULT
            private set
        var size = SIZE_DEFAULT
            private set
        var font: Typeface = Typeface.create(TYPE_FACE_DEFAULT, Typeface.NORMAL)
            private set
        var radius: Float = RECT_RADIUS_DEFAULT
            private set
        var shape: RectShape = RectShape()
            private set

        override fun size(size: Int): BuilderInterface {
            this.size = size
            return this
        }

        override fun textColor(textColor: Int): BuilderInterface {
            this.textColor = textColor
            return this
        }

        override fun textFont(font: Typeface): BuilderInterface {
            this.font = font
            return this
        }

        override fun buildRect(text: String, color: Int?, radius: Int?): ColoredText {
            // A null radius gives square corners. Otherwise every corner is rounded by the same
            // radius.
            this.shape = if (radius == null) RectShape() else getRoundRectShape(radius)
            return build(text, color)
        }

        override fun buildRound(text: String, color: Int?): ColoredText {
            this.shape = OvalShape()
            return build(text, color)
        }

        private fun getRoundRectShape(radius: Int): RoundRectShape {
            this.radius = radius.toFloat()
            // RoundRectShape wants an x and y radius for each of the four corners, so eight equal
            // values.
            val radii = FloatArray(8) { radius.toFloat() }
            return RoundRectShape(radii, null, null)
        }

        private fun build(text: String, color: Int?): ColoredText {
            // An explicit colour wins. Only null falls back to the palette lookup.
            this.color = color ?: getColor(text)
            this.text = getValidText(text)
            return ColoredText(this)
        }

        // Maps the text's hash onto the palette, so the same text always gets the same color.
        private fun getColor(text: String): Int {
            val key = abs(text.hashCode()).toFloat()
            // This works out to size * key / Int.MAX_VALUE: hash 0 gives index 0, half of
            // MAX_VALUE gives 10, and MAX_VALUE gives 20, which coerceIn clamps to the last index,
            // 19.
            val index = (colors.size / MAX_PERCENT.toFloat() * (key / Int.MAX_VALUE * MAX_PERCENT)).toInt()
                .coerceIn(0, colors.lastIndex)
            return colors[index].toInt()
        }

        /**
         * Empty text becomes TEXT_DEFAULT, one or two characters are kept as they are, and
         * anything longer is reduced to initials.
         */
        private fun getValidText(text: String): String {
            return when {
                text.isEmpty() -> TEXT_DEFAULT
                text.length <= MAX_TEXT_LENGTH -> text
                else -> getFirstLetters(text)
            }
        }

        private fun getFirstLetters(text: String): String {
            return buildString {
                text.split(" ").forEach {
                    // Initials are taken from space-separated words until two are collected. Empty
                    // pieces from repeated spaces are skipped. For example, "ab cd ef" gives "ac"
                    // and "hello" gives "h".
                    if (it.isNotEmpty() && this.length != MAX_TEXT_LENGTH) {
                        this.append(it.first())
                    }
                }
            }
        }
    }

    interface BuilderInterface {
        fun size(size: Int): BuilderInterface
        fun textColor(textColor: Int): BuilderInterface
        fun textFont(font: Typeface): BuilderInterface
        fun buildRect(text: String, color: Int? = null, radius: Int? = null): ColoredText
        fun buildRound(text: String, color: Int? = null): ColoredText
    }

    companion object {
        private val colors: List<Long> = listOf(
            0xFFFDC222,
            0xFF2276FC,
            0xFFA025FC,
            0xFF673AB7,
            0xFF3F51B5,
            0xFF2196F3,
            0xFF03A9F4,
            0xFF00BCD4,
            0xFF009688,
            0xFF4CAF50,
            0xFF8BC34A,
            0xFFCDDC39,
            0xFFFFEB3B,
            0xFFFFC107,
            0xFFFF9800,
            0xFFFF5722,
            0xFF795548,
            0xFF9E9E9E,
            0xFF607D8B,
            0xFF333333,
        )

        /**
         * This limit caps both the kept text and the initials.
         */
        private const val MAX_TEXT_LENGTH = 2

        private const val SIZE_DEFAULT = -1

        private const val MAX_PERCENT = 100

        private const val COLOR_BACKGROUND_DEFAULT = Color.GRAY
        private const val COLOR_TEXT_DEFAULT = Color.WHITE

        private const val TEXT_DEFAULT = "ИС"

        private const val TYPE_FACE_DEFAULT = "sans-serif"

        private const val RECT_RADIUS_DEFAULT = 0F

        /**
         * The font size is this fraction of the shorter side of the drawing area.
         */
        private const val FONT_SIZE_FACTOR = 0.45f

        fun builder(): Builder {
            return Builder()
        }
    }
}
