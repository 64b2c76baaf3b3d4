/*
 * Item decoration for a RecyclerView grid that spreads horizontal spacing across columns and adds
 * top spacing to rows. A null spacing leaves that axis untouched.
 */
package net.calmelor.library.core_common_ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecorator(
    private val spanCount: Int,
    private val horizontalSpacing: Int? = null,
    private val verticalSpacing: Int? = null,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(

        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            horizontalSpacing?.let {
                // With includeEdge, the outer edges get the full spacing. For example, with
                // spanCount 3 and spacing 30: column 0 gets left 30 and right 10, column 1 gets
                // 20/20, column 2 gets 10/30.
                outRect.left = it - column * it / spanCount
                outRect.right = (column + 1) * it / spanCount
            }
            verticalSpacing?.let {
                // Only the first row gets a top gap; lower rows get theirs from the row above only
                // if the layout adds one.
                if (position < spanCount) {
                    outRect.top = it
                }
            }

        } else {
            horizontalSpacing?.let {
                // Without edges, for spanCount 3 and spacing 30: column 0 gets 0/20, column 1 gets
                // 10/10, column 2 gets 20/0.
                outRect.left = column * it / spanCount
                outRect.right = it - (column + 1) * it / spanCount
            }
            verticalSpacing?.let {
                if (position >= spanCount) {
                    outRect.top = it
                }
            }
        }
    }
}
