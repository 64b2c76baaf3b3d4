/*
 * Receives VoIP state broadcasts and passes each one with the matching action to a single
 * registered listener. Registering replaces any earlier listener. After unregistering, matching
 * broadcasts are ignored.
 */
package net.calmelor.voiplib.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class VoipStatusReceiver : BroadcastReceiver() {

    companion object {
        const val STATE_CALL_RELEASED = "STATE_CALL_RELEASED"
        const val STATE_CALL_OUTGOING = "STATE_OUTGOING"
        const val STATE_CALL_CONNECTED = "STATE_CONNECTED"
        const val STATE_STREAM_READY = "STATE_STREAM_READY"
        const val STATE_STREAM_NOT_READY = "STATE_STREAM_NOT_READY"
        const val STATE_CALL_INCOMING = "STATE_INCOMING"
        const val STATE_CALL_DISCONNECTED = "STATE_CALL_DISCONNECTED"
        const val BROADCAST_ACTION_STATE = "com.calmelor.voip.VoipService"
        /**
         * This resolves to "com.calmelor.voip.VoipService.STATE".
         */
        const val EXTRA_PARAM_STATE = "$BROADCAST_ACTION_STATE.STATE"
    }

    private var receiveListener: OnReceiveListener? = null

    fun registerReceiveListener(receiveListener: OnReceiveListener) {
        this.receiveListener = receiveListener
    }

    fun unregisterReceiveListener() {
        receiveListener = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents with any other action are dropped; matching ones are passed on whole, without
        // reading their extras.
        if (intent.action == BROADCAST_ACTION_STATE) {
            if (receiveListener != null) {
                receiveListener?.onReceive(intent)
            }
        }
    }

    /**
     * The listener gets the raw intent, not a parsed state value.
     */
    interface OnReceiveListener {
        fun onReceive(intent: Intent)
    }

}
