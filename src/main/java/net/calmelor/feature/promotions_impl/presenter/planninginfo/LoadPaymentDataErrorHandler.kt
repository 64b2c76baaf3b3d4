/*
 * Logs, at warning level, the status that Google Pay's AutoResolveHelper reads from a failed
 * loadPaymentData result Intent.
 */
package net.calmelor.feature.promotions_impl.presenter.planninginfo

import android.content.Intent
import com.google.android.gms.wallet.AutoResolveHelper
import timber.log.Timber

class LoadPaymentDataErrorHandler private constructor() {

    fun onError(data: Intent?) {
        val status = AutoResolveHelper.getStatusFromIntent(data)
        // The safe calls cover a missing status, which then logs "null" for both the code and the
        // message.
        Timber.w("GooglePay loadPaymentData failed. Code ${status?.statusCode}: ${status?.statusMessage}")
    }
}
