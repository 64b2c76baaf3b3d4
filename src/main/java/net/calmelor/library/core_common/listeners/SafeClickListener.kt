/*
 * Ignores any click that comes within defaultInterval milliseconds of the last click it accepted,
 * timed on the elapsed-realtime clock, and passes all other clicks to onSafeClick.
 */
package net.calmelor.library.core_common.listeners

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000, private val onSafeClick: (View) -> Unit):View.OnClickListener {
    private var lastTimeClicked:Long = 0
    override fun onClick(v: View) {
        if(SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval){
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
