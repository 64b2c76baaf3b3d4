/*
 * Extensions that adjust the end icon of a Material TextInputLayout. Each one finds the icon
 * button inside the layout by its resource id and then changes the button's minimum width, sets
 * its margins in dp, or asks it to redraw. setEndIconStyle picks one of two presets and applies it
 * to both the end icon and the end error icon. setMinSize clears both minimum dimensions of the
 * end icon view.
 */
package net.calmelor.library.core_common.extensions

import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.R
import com.google.android.material.internal.ViewUtils
import com.google.android.material.textfield.TextInputLayout

/**
 * Minimum width in dp for the NO_DEFAULT_SPACING preset; 0 lets the button shrink to its content.
 */
private const val NO_DEFAULT_SPACING_END_ICON_MINIMUM_WIDTH = 0
/**
 * Bottom margin in dp used by the same preset.
 */
private const val NO_DEFAULT_SPACING_END_ICON_MARGIN_BOTTOM = 4

/**
 * Устанавливает в dp отступы у значка справа, если передать null, значение не изменится
 */
fun TextInputLayout.setEndIconMargin(
    endIconResourceId: EndIconResource,
    marginStart: Int? = null,
    marginTop: Int? = null,
    marginEnd: Int? = null,
    marginBottom: Int? = null,
) {
    val button = this.findViewById<AppCompatImageButton>(endIconResourceId.resourceId)
    // Returns early when the button shows no drawable, which leaves its margins unchanged.
    if (button.drawable == null) return

    button.layoutParams?.let { lp ->
        (lp as? MarginLayoutParams)?.let {
            // Each value is in dp and is converted to pixels, so 4 dp on a screen with density 2.0
            // becomes 8 px. Start and end are written to left and right, not to the RTL-aware
            // fields.
            marginStart?.let { margin ->
                it.leftMargin = ViewUtils.dpToPx(context, margin).toInt()
            }
            marginTop?.let { margin ->
                it.topMargin = ViewUtils.dpToPx(context, margin).toInt()
            }
            marginEnd?.let { margin ->
                it.rightMargin = ViewUtils.dpToPx(context, margin).toInt()
            }
            marginBottom?.let { margin ->
                it.bottomMargin = ViewUtils.dpToPx(context, margin).toInt()
            }
            // Reassigning layoutParams makes the view request a new layout, so the changed margins
            // take effect.
            button.layoutParams = it
        }
    }
}

/**
 * Задаёт минимальную ширину виджета в dp, если передать null, то значение не изменится
 */
fun TextInputLayout.setEndIconSize(
    endIconResourceId: EndIconResource,
    minimumWidth: Int? = null
) {
    val button = this.findViewById<AppCompatImageButton>(endIconResourceId.resourceId)
    // A null width leaves the current minimum in place.
    minimumWidth?.let { button.minimumWidth = ViewUtils.dpToPx(context, it).toInt() }
}

fun TextInputLayout.resetEndIcon(endIconResourceId: EndIconResource) {
    // This only schedules a redraw of the button; it does not change the button's size or margins.
    this.findViewById<AppCompatImageButton>(endIconResourceId.resourceId).invalidate()
}

fun TextInputLayout.setEndIconStyle(endIconStyle: EndIconStyle) {
    when (endIconStyle) {
        // Sets the minimum width of both icons to 0 and gives each a 4 dp bottom margin; the
        // margin step is skipped for any icon that has no drawable.
        EndIconStyle.NO_DEFAULT_SPACING -> {
            this.setEndIconSize(EndIconResource.END_ICON, NO_DEFAULT_SPACING_END_ICON_MINIMUM_WIDTH)
            this.setEndIconSize(EndIconResource.END_ERROR_ICON, NO_DEFAULT_SPACING_END_ICON_MINIMUM_WIDTH)
            this.setEndIconMargin(EndIconResource.END_ICON, marginBottom = NO_DEFAULT_SPACING_END_ICON_MARGIN_BOTTOM)
            this.setEndIconMargin(EndIconResource.END_ERROR_ICON, marginBottom = NO_DEFAULT_SPACING_END_ICON_MARGIN_BOTTOM)
        }
        EndIconStyle.DEFAULT -> {
            this.resetEndIcon(EndIconResource.END_ICON)
            this.resetEndIcon(EndIconResource.END_ERROR_ICON)
        }
    }
}

fun TextInputLayout.setMinSize() {
    // Uses the Material library's end icon id directly instead of EndIconResource, and clears both
    // minimums in pixels.
    findViewById<ImageView>(R.id.text_input_end_icon).apply {
        minimumWidth = 0
        minimumHeight = 0
    }
}
