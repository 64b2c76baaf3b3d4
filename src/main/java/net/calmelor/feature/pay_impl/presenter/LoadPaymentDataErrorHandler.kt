/*
 * Logs a failed Google Pay loadPaymentData result as a warning. AutoResolveHelper reads the status
 * from the returned Intent, and if no status is found, the code and message print as null.
 */
package net.calmelor.feature.pay_impl.presenter

import android.content.Intent
import com.google.android.gms.wallet.AutoResolveHelper
import javax.inject.Inject
import timber.log.Timber

internal class LoadPaymentDataErrorHandler @Inject constructor() {
    fun onError(data: Intent?) {
        val status = AutoResolveHelper.getStatusFromIntent(data)
        Timber.w("GooglePay loadPaymentData failed. Code ${status?.statusCode}: ${status?.statusMessage}")
    }
}
