/*
 * Starts the Play services SMS Retriever and registers the given receiver in the context for
 * retrieved-SMS and phone-state broadcasts. The outcome of the start task is only logged, and the
 * receiver is registered right away without waiting for that task.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.content.Context
import android.content.IntentFilter
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever

import net.calmelor.library.core_common.receivers.SMSBroadcastReceiver

import timber.log.Timber

internal class SmsRetrieverListener : BaseSmsRetrieverListener() {

    override fun start(
        context: Context,
        smsBroadcastReceiver: SMSBroadcastReceiver
    ) {
        val task = SmsRetriever.getClient(context).startSmsRetriever()
        task.addOnSuccessListener {
            Timber.tag(TAG).d("Success start sms retriever")
        }
        task.addOnFailureListener {
            Timber.tag(TAG).d("Error on start sms retriever")
        }

        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION as String?)
            addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED as String?)
        }
        // Registered as not exported; this method keeps no reference to the receiver and never
        // unregisters it.
        ContextCompat.registerReceiver(
            context,
            smsBroadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    companion object {
        private val TAG: String = Companion::class.java.name
    }
}
