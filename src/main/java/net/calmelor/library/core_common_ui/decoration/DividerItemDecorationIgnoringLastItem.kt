/*
 * getItemOffsets reserves the divider's intrinsic height below each row, and onDraw paints the
 * drawable into that reserved strip. Both use isLast, so drawn dividers and reserved space stay in
 * step.
 */
package net.calmelor.library.core_common_ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable as a divider under every item but the last, across the list's padded width.
 * Each item but the last gets the divider's height below it.
 */
class DividerItemDecorationIgnoringLastItem(
    context: Context,
    @DrawableRes drawableRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Throws at construction if the resource gives no drawable.
     */
    private val divider = requireNotNull(ContextCompat.getDrawable(context, drawableRes))

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY lets the divider follow a row while it animates.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else divider.intrinsicHeight)
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with NO_POSITION, such as one being removed, counts as last and gets neither
        // space nor divider. With no adapter the compared index is -1.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }
}
