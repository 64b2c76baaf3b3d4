/*
 * Spaces RecyclerView items vertically: the first item gets the side margin on top, every other
 * item gets the item margin on top, and the last item also gets the side margin below. Both
 * dimensions resolve once at construction, and a missing resource id counts as zero.
 */
package net.calmelor.feature.yard_impl.presentation.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class VerticalMarginItemDecoration constructor(
    context: Context,
    @DimenRes private val sideMarginRes: Int? = null,
    @DimenRes private val itemMarginRes: Int? = null,
) : RecyclerView.ItemDecoration() {

    private val sideMargin = sideMarginRes?.let { context.resources.getDimension(it).toInt() } ?: 0
    private val itemMargin = itemMarginRes?.let { context.resources.getDimension(it).toInt() } ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With a single item, position 0 is also lastPosition, so it gets the side margin both
        // above and below.
        val lastPosition = state.itemCount - 1

        val top =
            when (position) {
                0 -> sideMargin
                else -> itemMargin
            }

        val bottom =
            when (position) {
                lastPosition -> sideMargin
                else -> Unit
            }

        // Items other than the last leave outRect.bottom as it was passed in.
        if (bottom is Int) outRect.bottom = bottom

        outRect.apply {
            this.top = top
        }
    }
}
