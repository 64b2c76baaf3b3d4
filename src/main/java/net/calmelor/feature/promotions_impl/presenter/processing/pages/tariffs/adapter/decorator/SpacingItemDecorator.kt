package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.adapter.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR

/**
 * Spacing of a horizontal card carousel: the outer cards get the screen side margin, and
 * neighbouring cards are kept half a margin apart on each side.
 */
class SpacingItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.context.resources
        val side = resources.getDimensionPixelSize(CoreCommonUiR.dimen.spacing_l)
        val gap = resources.getDimensionPixelSize(CoreCommonUiR.dimen.spacing_m) / 2
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) side else gap
        outRect.right = if (position == last) side else gap
    }
}
