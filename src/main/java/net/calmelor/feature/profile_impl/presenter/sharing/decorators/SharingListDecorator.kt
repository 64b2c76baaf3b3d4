/*
 * Gives each child of the list a bottom offset of gap pixels, except the last one. The offset is
 * computed once from 12dp at construction. getItemOffsets compares the view's adapter position
 * with the last index on every layout pass.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.decorators

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the sharing screen's address cards: a gap under every card but the last.
 */
class SharingListDecorator(resources: Resources) : RecyclerView.ItemDecoration() {

    /**
     * Converted once. At density 2.0, 12dp becomes 24.0 and then 24 pixels; toInt truncates any
     * fraction.
     */
    private val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GAP_DP, resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 3 items, last is 2, so positions 0 and 1 get the gap and position 2 gets 0.
        // NO_POSITION (-1) and an empty adapter (last -1) both fall outside the range and get 0.
        outRect.bottom = if (position in 0 until last) gap else 0
    }

    private companion object {
        const val GAP_DP = 12f
    }
}
