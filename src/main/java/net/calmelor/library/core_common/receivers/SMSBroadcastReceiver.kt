/*
 * Receives SMS Retriever broadcasts and passes a four-digit code from the message, or a timeout,
 * to a listener. onReceive filters by action, getSMSCode branches on the status extra, and
 * getCodeInSMSMessage extracts the code; the listener is attached only through newInstance.
 */
package net.calmelor.library.core_common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.calmelor.extensions.empty
import com.calmelor.extensions.getData

class SMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            getSMSCode(intent)
        }
    }

    /**
     * Stays null unless the receiver is built by newInstance, and then every event is dropped.
     */
    private var listener: SmsListener? = null

    interface SmsListener {
        fun onSmsReceived(messageText: String)
        fun onTimeout()
    }

    private fun getSMSCode(intent: Intent) {
        intent.getData<Status>(SmsRetriever.EXTRA_STATUS)?.let { smsRetrieverStatus ->
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> getCodeInSMSMessage(intent)
                // Any other status code is ignored.
                CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
            }
        }
    }

    private fun getCodeInSMSMessage(intent: Intent) {
        val SMSMessage = intent.getData<String>(SmsRetriever.EXTRA_SMS_MESSAGE)
        SMSMessage?.let {
            "(\\d{4})".toPattern().matcher(it).apply {
                var smsCode = String.empty()
                if (find()) smsCode = group(1) as String
                listener?.onSmsReceived(smsCode)
            }
        }
    }

    companion object {
        const val PHONE_STATE = "android.intent.action.PHONE_STATE"

        fun newInstance(listener: SMSBroadcastReceiver.SmsListener): SMSBroadcastReceiver =
            SMSBroadcastReceiver().apply { this.listener = listener }
    }
}
