/*
 * Contract for starting SMS retrieval and attaching the given SMS broadcast receiver in a context.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.content.Context

import net.calmelor.library.core_common.receivers.SMSBroadcastReceiver

internal abstract class BaseSmsRetrieverListener {
    abstract fun start(context: Context, smsBroadcastReceiver: SMSBroadcastReceiver)
}
