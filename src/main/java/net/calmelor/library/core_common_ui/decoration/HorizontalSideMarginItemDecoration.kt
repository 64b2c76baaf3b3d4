/*
 * Adds the same fixed left and right inset to every item, whatever its position.
 */
package net.calmelor.library.core_common_ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R

/**
 * Insets every item by spacing_l on the left and on the right.
 */
class HorizontalSideMarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * This value is resolved in pixels once, at construction.
     */
    private val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_l)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        // Top and bottom are left as RecyclerView passed them.
        outRect.right = margin
    }
}
