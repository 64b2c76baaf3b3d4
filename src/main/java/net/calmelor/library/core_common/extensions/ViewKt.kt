/*
 * Helpers that write margins into a view's MarginLayoutParams, either side by side while keeping
 * any side that is not given, or as one value for all four sides.
 */
package net.calmelor.library.core_common.extensions

import android.view.View
import android.view.ViewGroup.MarginLayoutParams

/**
 * Each omitted side defaults to its current margin, or to 0 when the params have no margins, so
 * only the sides that are passed change. Values are written as given, in pixels, with no dp
 * conversion.
 */
fun View.updateMargin(
    left: Int = (this.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (this.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (this.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
) {
    this.layoutParams.let { lp ->
        (lp as MarginLayoutParams).let {
            it.bottomMargin = bottom
            it.topMargin = top
            it.leftMargin = left
            it.rightMargin = right
        }
    }
}

fun View.setMargin(newMargin: Int) {
    this.layoutParams.let { lp ->
        (lp as MarginLayoutParams).let {
            it.bottomMargin = newMargin
            it.topMargin = newMargin
            it.leftMargin = newMargin
            it.rightMargin = newMargin
        }
    }
}
