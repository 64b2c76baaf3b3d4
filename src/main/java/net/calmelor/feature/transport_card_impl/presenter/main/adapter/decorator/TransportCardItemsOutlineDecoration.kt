/*
 * Draws a divider line over the transport card list below each visible row, except where that row
 * or the row after it is a header. For each pair of neighbouring children, the decoration looks up
 * their view holders by adapter position. The line is placed just under the row's bottom margin
 * and starts at the fixed left indent. Nothing is drawn if the divider drawable cannot be loaded.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.decorator

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.outlines.TransportCardHeaderOutline

class TransportCardItemsOutlineDecoration(
    context: Context,
    private val leftIndent: Int
) :
    RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, R.drawable.tab_items_divider)

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        divider ?: return

        // The range stops at childCount - 2, so the last visible child never gets a divider, and
        // with fewer than two children the loop does not run.
        for (i in 0..(parent.childCount - 2)) {
            val child = parent.getChildAt(i)
            val viewHolder = parent.getChildAdapterPosition(child)
            val currentViewHolder = parent.findViewHolderForAdapterPosition(viewHolder)
            val nextViewHolder = parent.findViewHolderForAdapterPosition(viewHolder + 1)
            // This skips any line that would touch a header, whether the header is above or below
            // it.
            if (nextViewHolder.isHeader() || currentViewHolder.isHeader()) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerLinesLeft = leftIndent
            val dividerLinesRight: Int = child.width - child.paddingLeft
            // For example, a child with bottom 200 and bottomMargin 8 gets a divider from y 208 to
            // 208 plus the drawable's intrinsic height.
            val dividerLinesTop = child.bottom + params.bottomMargin
            val dividerLinesBottom = dividerLinesTop + divider.intrinsicHeight
            divider.setBounds(
                dividerLinesLeft,
                dividerLinesTop,
                dividerLinesRight,
                dividerLinesBottom
            )
            divider.draw(c)
        }
    }

    private fun RecyclerView.ViewHolder?.isHeader(): Boolean {
        // A null holder, such as a next position with no laid-out view, counts as a header, so no
        // divider is drawn beside it.
        this ?: return true
        return this is TransportCardHeaderOutline.KeyMainHeaderViewHolder
    }
}
