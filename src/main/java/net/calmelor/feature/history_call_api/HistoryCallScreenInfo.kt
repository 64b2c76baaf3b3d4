/*
 * Lets other modules find out which Activity class shows the history-call screen.
 */
package net.calmelor.feature.history_call_api

import android.app.Activity

interface HistoryCallScreenInfo {
    fun get(): Class<out Activity>
}
