package com.calmelor.stories.adapter.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.stories.R

/**
 * Spacing of the horizontal stories row: the screen margin before the first and after the last
 * story, and a small gap between neighbours.
 */
internal class StoriesItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val resources = parent.resources
        val margin = resources.getDimensionPixelSize(R.dimen.stories_horizontal_margin)
        val gap = resources.getDimensionPixelSize(R.dimen.horizontal_padding_8)
        outRect.left = if (position == 0) margin else gap
        outRect.right = if (position == state.itemCount - 1) margin else 0
    }
}
