/*
 * Item decoration that puts a fixed bottom gap between consecutive RecyclerView items, reading the
 * spacing_l dimension in pixels once.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R

/**
 * Leaves spacing_l below every subscription card but the last.
 */
class BottomMarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_l)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers a view being removed. With itemCount 5, positions 0 to 3 get the gap
        // and position 4 keeps zero.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = margin
    }
}
