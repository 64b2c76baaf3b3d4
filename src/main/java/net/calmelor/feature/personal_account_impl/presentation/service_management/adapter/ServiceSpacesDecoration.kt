package net.calmelor.feature.personal_account_impl.presentation.service_management.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical gap between the service cards of a list: every card but the first gets space above it.
 */
class ServiceSpacesDecoration(private val spaceDp: Int = SPACE_DP) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (spaceDp * view.resources.displayMetrics.density).toInt()
        }
    }

    private companion object {
        const val SPACE_DP = 8
    }
}
