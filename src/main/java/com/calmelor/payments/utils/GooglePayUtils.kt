/*
 * Creates a Wallet payments client fixed to the production environment and routes the activity
 * result of the load-payment-data request to a PayResponseListener. The handler ignores any
 * requestCode other than LOAD_PAYMENT_DATA_REQUEST_CODE, so the request has to be launched with
 * that same constant.
 */
package com.calmelor.payments.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.calmelor.payments.core.payconfigurator.PayResponseListener

const val LOAD_PAYMENT_DATA_REQUEST_CODE = 322

fun createPaymentsClient(context: Context): PaymentsClient {
    val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
    return Wallet.getPaymentsClient(context, walletOptions)
}

fun listenGooglePayActivityResult(requestCode: Int, resultCode: Int, data: Intent?, responseListener: PayResponseListener) {
    when (requestCode) {
        LOAD_PAYMENT_DATA_REQUEST_CODE -> {
            // A resultCode matching none of these three branches calls none of the outcome
            // callbacks.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    responseListener.onSuccess(data)
                }
                Activity.RESULT_CANCELED -> {
                    responseListener.onCanceled(data)
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    responseListener.onError(data)
                }
            }

            // Runs after the matching callback for every code except RESULT_OK, including
            // unmatched codes, so the buttons come back after a cancel or an error.
            if (resultCode != Activity.RESULT_OK) responseListener.onEnableButtons()
        }
    }
}
