/*
 * Builds the shared network client, looks up a layout's payment amount and opens the payment card
 * screen. Each construction replaces the companion client using buildTypeIsDebug, so that flag
 * must be set first. Set the listener before launch, because launch hands it to the fragment at
 * that moment.
 */
package ru.velrovio.sdk

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.velrovio.sdk.network.NetworkClient
import ru.velrovio.sdk.network.models.PaymentPageData
import ru.velrovio.sdk.ui.showOnce
import ru.velrovio.sdk.ui.tips.fragments.PaymentCardFragment

class TipsConfigurator() {
    private var paymentResultListener : PaymentResultListener? = null
    init {
        // Every new instance replaces the client that all instances share.
        mNetworkClient = NetworkClient(buildTypeIsDebug)
    }

    // Emits the amount of a successful payment page response, which may be null
    fun getPaymentAmountRange(layoutId : String) : Flow<PaymentPageData.Amount?> = flow {
        // Emits nothing when no client exists or succeed is false.
        mNetworkClient?.getPaymentPage(layoutId)?.let {
            if(it.succeed) emit(it.data?.amount)
        }
    }

    fun setPaymentResultListener(listener: PaymentResultListener){
        this.paymentResultListener = listener
    }

    fun launch(context : AppCompatActivity, tipsSetting: TipsSetting) {
        val paymentCardFragment = PaymentCardFragment.newInstance(tipsSetting,paymentResultListener)
        paymentCardFragment.showOnce(context.supportFragmentManager)
    }

    companion object {
        internal var mNetworkClient: NetworkClient? = null
        var appId: String? = null
        var buildTypeIsDebug: Boolean = false
    }
}
