package net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR

/**
 * Spacing of the tariff cards: side margins on every card and a gap above each card but the first.
 */
class TariffListItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.context.resources
        val side = resources.getDimensionPixelSize(CoreCommonUiR.dimen.spacing_l)
        val gap = resources.getDimensionPixelSize(CoreCommonUiR.dimen.spacing_m)
        val top = if (parent.getChildAdapterPosition(view) == 0) 0 else gap
        outRect.set(side, top, side, 0)
    }
}
