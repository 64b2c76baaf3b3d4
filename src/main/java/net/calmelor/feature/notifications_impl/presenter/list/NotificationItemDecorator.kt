package net.calmelor.feature.notifications_impl.presenter.list

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.library.core_common_ui.utils.SwipeController

/**
 * Draws the swipe controller's delete button under the notification being swiped.
 */
internal class NotificationItemDecorator(
    private val swipeController: SwipeController
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        swipeController.onDraw(c)
    }
}
