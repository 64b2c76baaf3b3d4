/*
 * Creates a Google Pay PaymentsClient for a context through the Wallet API. Its options fix the
 * environment to production, and callers have no way to pass a different environment.
 */
package com.calmelor.payments

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

class PaymentsClientBuilder {

    companion object {

        fun build(context: Context): PaymentsClient {
            val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()
            return Wallet.getPaymentsClient(context, walletOptions)
        }
    }

}
