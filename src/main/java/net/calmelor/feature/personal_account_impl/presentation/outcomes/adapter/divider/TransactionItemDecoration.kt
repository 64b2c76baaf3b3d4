/*
 * Draws a divider drawable below the visible rows of the list, skipping the first and last child
 * and stopping at the first header row. The drawable is loaded once in the constructor, and if it
 * is null nothing is drawn.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.outlines.TransactionHeaderOutline

class TransactionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once per decoration, so each redraw reuses the same drawable and only moves its
     * bounds.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.transactions_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft
        divider?.let {
            val childCount = parent.childCount
            // Dividers go under the visible children except the first and the last one
            for (i in 1 until childCount - 1) {
                val currentChild = parent.getChildAt(i)
                // A null holder counts as a header, so the loop ends at the first header or
                // unresolved row and no later row gets a divider.
                if (isHeader(parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(currentChild)))) {
                    break
                }
                val params = currentChild.layoutParams as RecyclerView.LayoutParams
                val right = currentChild.width - currentChild.paddingLeft
                // For a child with bottom 200, bottomMargin 8 and an intrinsic height of 2, the
                // divider spans from 208 to 210.
                val top = currentChild.bottom + params.bottomMargin
                val bottom: Int = top + it.intrinsicHeight
                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }

    private fun isHeader(viewType: RecyclerView.ViewHolder?): Boolean {
        return if (viewType == null) {
            true
        } else viewType is TransactionHeaderOutline.TransactionHeaderViewHolder
    }

}
