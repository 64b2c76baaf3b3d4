/*
 * Stand-alone helpers: a rounded top-to-bottom two-color gradient built from hex strings, image
 * visibility with an optional tint, Russian day-month and weekday formatting, and a check that a
 * string's first integer is not negative.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val CORNER_RADIUS = 36f

val flatNumRegex = "-?\\d+".toRegex()

/**
 * Color.parseColor throws IllegalArgumentException when a color string cannot be parsed, so both
 * arguments must be valid hex colors.
 */
fun gradientDrawable(
    startColor: String,
    endColor: String,
    shape: Int = GradientDrawable.RECTANGLE
) = GradientDrawable(
    GradientDrawable.Orientation.TOP_BOTTOM,
    intArrayOf(
        Color.parseColor(startColor),
        Color.parseColor(endColor)
    )
).apply {
    cornerRadius = CORNER_RADIUS
    this.shape = shape
}

fun ImageView.applyTail(predicate: Boolean, color: Int? = null) {
    if (predicate) {
        setVisible()
        color?.let { setColorFilter(it) }
    } else {
        setInvisible()
    }
}

fun Date.parseToDayAndMonth(): String =
    SimpleDateFormat("dd MMMM", Locale("ru", "RU")).format(this)

fun Date.dayOfWeek(): String =
    SimpleDateFormat("EEEE", Locale("ru", "RU")).format(this)

fun String?.isFlat(): Boolean {
    if (this == null) return false
    // Only the first match counts: "-3 and 12" finds "-3" and gives false, "12" gives true, and
    // text with no digits gives false.
    val num = flatNumRegex.find(this)?.value
    num ?: return false
    return !num.contains("-")
}
