/*
 * Keeps the nearest ViewPager2 ancestor from taking a gesture while the first child can still
 * scroll along the pages. On each intercepted event it finds that ancestor and checks the child's
 * scroll range, then sets requestDisallowInterceptTouchEvent on the direct parent. Event routing
 * itself stays with FrameLayout. The down position is kept in initialX and initialY so that later
 * move events are measured from it.
 */
package net.calmelor.library.core_common.utils.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Обёртка для прокручиваемого view внутри [ViewPager2]: пока дочерний view может прокручиваться в
 * направлении жеста, родительский ViewPager2 не перехватывает касание.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the parents and stops at the first ViewPager2, or gives null when there is
            // none.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v
        }

    /**
     * Only the first child is checked, and with no child every scroll check is false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A finger moving right (delta 30) gives direction -1, so the check asks whether content
        // can scroll back to follow the finger. A delta of 0 gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // With no ViewPager2 ancestor there is nothing to arbitrate.
        val orientation = parentViewPager?.orientation ?: return

        // Если дочерний view не прокручивается в направлении страниц, решает ViewPager2
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Blocks interception at once, before the move events decide who keeps the gesture.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Жест поперёк страниц считается вдвое короче, чтобы ViewPager2 не забирал его
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // For example, on a horizontal pager with dx 20 and dy 12, scaledDx is 10 and scaledDy
            // is 12. With a slop of 8 both pass, and the gesture counts as across the pages.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // This is true when the dominant scaled axis is perpendicular to the pager's
                // orientation.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Жест перпендикулярен страницам: отдаём его всем родителям
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Жест вдоль страниц: держим его, пока дочерний view может прокручиваться
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
