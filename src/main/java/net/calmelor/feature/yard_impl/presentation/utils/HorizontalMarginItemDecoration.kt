package net.calmelor.feature.yard_impl.presentation.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R

/**
 * Margins of a horizontal row of cards: the first card starts after the side margin, the last
 * one ends before it, and cards are itemMargin apart. The horizontal twin of
 * VerticalMarginItemDecoration.
 */
class HorizontalMarginItemDecoration constructor(
    context: Context,
    @DimenRes sideMarginRes: Int = R.dimen.spacing_l,
    @DimenRes itemMarginRes: Int = R.dimen.spacing_s,
) : RecyclerView.ItemDecoration() {

    private val sideMargin = context.resources.getDimension(sideMarginRes).toInt()
    private val itemMargin = context.resources.getDimension(itemMarginRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) sideMargin else itemMargin
        if (position == state.itemCount - 1) outRect.right = sideMargin
    }
}
