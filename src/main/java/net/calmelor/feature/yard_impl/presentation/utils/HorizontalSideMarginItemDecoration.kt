package net.calmelor.feature.yard_impl.presentation.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R

/**
 * Keeps every row of a list the side margin away from the left and right edges of the screen.
 */
class HorizontalSideMarginItemDecoration constructor(
    context: Context,
    @DimenRes sideMarginRes: Int = R.dimen.spacing_l,
) : RecyclerView.ItemDecoration() {

    private val sideMargin = context.resources.getDimension(sideMarginRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.left = sideMargin
        outRect.right = sideMargin
    }
}
