/*
 * Abstract receiver that leaves onReceive to subclasses and holds a public listener for delivering
 * an SMS text or a timeout.
 */
package net.calmelor.library.core_common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class SMSBroadcastReceiverBase : BroadcastReceiver() {

    interface SmsListener {
        fun onSmsReceived(messageText: String)
        fun onTimeout()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    var listener: SmsListener? = null

    abstract override fun onReceive(context: Context, intent: Intent)
}
