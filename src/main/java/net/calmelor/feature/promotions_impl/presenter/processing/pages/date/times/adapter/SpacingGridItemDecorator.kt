/*
 * Gives each grid cell horizontal insets based on its column. Outer columns get large spacing on
 * their outer edge and small spacing elsewhere. Only left and right are set, so top and bottom
 * stay as the Rect arrived.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R as coreR

class SpacingGridItemDecorator(
    private val spanCount: Int = SPAN_COUNT
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        // With 3 columns, position 3 is column 0 (large left, small right), position 4 is column 1
        // (small on both sides), and position 5 is column 2 (small left, large right).
        val column = itemPosition % spanCount

        view.context.setHorizontalMargin(outRect, column)
    }

    private fun Context.setHorizontalMargin(
        outRect: Rect,
        column: Int
    ) {
        val largeSpacing = resources.getDimension(coreR.dimen.spacing_l_sdp).toInt()
        val smallSpacing = resources.getDimension(coreR.dimen.spacing_s_sdp).toInt()

        outRect.left = if (column == 0) largeSpacing else smallSpacing
        outRect.right = if (column == spanCount - 1) largeSpacing else smallSpacing
    }

    companion object {
        const val SPAN_COUNT = 3
    }
}
