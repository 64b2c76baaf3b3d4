/*
 * Turns taps on a View into single or double taps. Only one delayed single-tap action is pending
 * at a time, and it runs on the main thread.
 */
package net.calmelor.library.core_common.doubleclick

import android.os.Handler
import android.os.Looper
import android.view.View

private const val DOUBLE_CLICK_INTERVAL_MS = 300L

/**
 * Отличает одиночное нажатие от двойного: второе нажатие в пределах [interval] мс даёт
 * [DoubleClickListener.onDoubleClick], иначе по истечении [interval] вызывается
 * [DoubleClickListener.onSingleClick].
 */
class DoubleClick(
    private val listener: DoubleClickListener,
    private val interval: Long = DOUBLE_CLICK_INTERVAL_MS,
) : View.OnClickListener {

    /**
     * Bound to the main looper, so onSingleClick runs on the main thread whichever thread the
     * click arrives on.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingSingleClick: Runnable? = null

    override fun onClick(view: View) {
        val pending = pendingSingleClick
        // A pending action means the previous tap came less than interval ago. For example, a tap
        // at 0 ms schedules a single tap for 300 ms. A second tap at 200 ms cancels it and reports
        // a double tap. A tap at 350 ms would instead start a new cycle.
        if (pending != null) {
            handler.removeCallbacks(pending)
            pendingSingleClick = null
            listener.onDoubleClick(view)
            return
        }
        val singleClick = Runnable {
            pendingSingleClick = null
            listener.onSingleClick(view)
        }
        pendingSingleClick = singleClick
        handler.postDelayed(singleClick, interval)
    }
}
