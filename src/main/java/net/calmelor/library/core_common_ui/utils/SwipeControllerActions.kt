package net.calmelor.library.core_common_ui.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * What a SwipeController reports: the action (delete) chosen for the row at position, and, in
 * MANUAL mode, a row whose action button has just been revealed.
 */
interface SwipeControllerActions {
    fun onActionButtonClicked(position: Int)

    fun onActionSwiped(viewHolder: RecyclerView.ViewHolder) {}
}
