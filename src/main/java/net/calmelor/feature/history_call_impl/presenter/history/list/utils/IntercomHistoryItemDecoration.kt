/*
 * Spaces and separates rows of the history list by comparing adapter view types with
 * HistoryItemType values. Offsets add a spacing_m gap above any row that is not a header and does
 * not follow one. onDraw paints an inset divider under content rows whose next adapter position is
 * also content. Both paths go through checkViewType, which treats any position outside the adapter
 * range as matching no type.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.library.core_common_ui.R

class IntercomHistoryItemDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        strokeWidth = 1f
        color = ContextCompat.getColor(context, R.color.colorBackgroundSmoke)
    }
    private val marginX = context.resources.getDimension(R.dimen.spacing_x)
    private val marginL = context.resources.getDimension(R.dimen.spacing_l)
    private val marginM = context.resources.getDimension(R.dimen.spacing_m)

    /**
     * Returns false when there is no adapter or the position is outside 0 until itemCount, so
     * NO_POSITION and the slot before item 0 never match.
     */
    private fun checkViewType(parent: RecyclerView, type: HistoryItemType, position: Int): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        if (position in 0..<count) parent.adapter?.let {
            return it.getItemViewType(position) == type.value
        }
        return false
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // For item 0 the previous position is -1, which counts as not a header, so a non-header
        // first row still gets the gap.
        val prevIsHeader = this.checkViewType(parent, HistoryItemType.ITEM_HEADER, position - 1)
        val currIsHeader = this.checkViewType(parent, HistoryItemType.ITEM_HEADER, position)

        // Если ни предыдущий, ни текущий элемент не хедер, то добавляем отступ
        if (!prevIsHeader && !currIsHeader) {
            outRect.top = marginM.toInt()
        }
    }

    /**
     * Runs before the rows are drawn, so the lines sit beneath row content.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The last attached child is left out of the loop. Whether a divider follows a row depends
        // on its next adapter position, not on the next child.
        val childCount = parent.childCount - 1
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            val childPos = parent.getChildAdapterPosition(child)
            val isChildItem = checkViewType(parent, HistoryItemType.ITEM_CONTENT, childPos)
            val isNextItem = checkViewType(parent, HistoryItemType.ITEM_CONTENT, childPos + 1)

            // Если есть следующий item и если текущий не хедер, то рисуем разделитель
            if (isChildItem && isNextItem) {
                // The line starts spacing_x plus twice spacing_l from the row's left and ends
                // spacing_l before its right. For example, with values 24 and 16 it runs from
                // left+56 to right-16.
                val startX = child.left + marginX + marginL * 2
                val startY = child.bottom.toFloat()
                val stopX = child.right - marginL
                c.drawLine(startX, startY, stopX, startY, paint)
            }
        }
    }
}
