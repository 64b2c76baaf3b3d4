/*
 * Builds Google Pay request JSON from the payment builders and sends it through one PaymentsClient
 * that is created when the instance is constructed. configurePay checks whether card payment is
 * possible and reports the answer to an optional callback. requestPayPayment assembles a full
 * payment data request from the price, gateway, merchant id and card networks, then lets
 * AutoResolveHelper show the payment sheet. The private get helpers each wrap one builder and feed
 * getPaymentDataRequest. Both public methods stop silently when a builder returns null.
 */
package com.calmelor.payments

import android.app.Activity
import android.content.Context
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.calmelor.payments.core.payconfigurator.OnPayAvailableChecked
import com.calmelor.payments.core.payconfigurator.PayConfigurator
import com.calmelor.payments.utils.CardPaymentMethodBuilder
import com.calmelor.payments.utils.IsReadyToPayRequestBuilder
import com.calmelor.payments.utils.MerchantInfoBuilder
import com.calmelor.payments.utils.PaymentDataRequestBuilder
import com.calmelor.payments.utils.TokenizationParametersBuilder
import com.calmelor.payments.utils.TokenizationSpecificationBuilder
import com.calmelor.payments.utils.TransactionInfoBuilder
import javax.inject.Inject
import org.json.JSONObject

class PayConfiguratorImpl @Inject constructor(context: Context): PayConfigurator {

    /**
     * Created once per instance and shared by the readiness check and the payment request;
     * PaymentsClientBuilder fixes its environment.
     */
    private val paymentsClient: PaymentsClient = PaymentsClientBuilder.build(context)

    override fun configurePay(action: OnPayAvailableChecked?) {
        val cardPaymentMethod = CardPaymentMethodBuilder().build()

        // If the builder returns null, the check ends without calling either callback, so the
        // caller gets no answer.
        val isReadyToPayRequestJson = IsReadyToPayRequestBuilder()
            .setAllowedPaymentMethods(cardPaymentMethod)
            .build() ?: return

        val request = IsReadyToPayRequest.fromJson(isReadyToPayRequestJson.toString())

        // The listener runs asynchronously when the task completes, and any unsuccessful task is
        // reported as unavailable.
        paymentsClient
            .isReadyToPay(request)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    action?.onAvailable()
                } else {
                    action?.onUnavailable()
                }
            }
    }

    override fun requestPayPayment(
        activity: Activity,
        price: Int,
        gateway: String,
        merchantId: String,
        cardNetworks: Array<String>
    ) {
        // The Int price becomes its decimal string, so 150 becomes "150". If the request builder
        // returns null, no sheet is shown.
        val paymentDataRequestJson =
            getPaymentDataRequest(price.toString(), gateway, merchantId, cardNetworks) ?: return
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // AutoResolveHelper delivers the outcome to the activity's onActivityResult under request
        // code 322, so the activity has to match that same code.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request),
            activity,
            322
        )
    }

    private fun getPaymentDataRequest(
        price: String,
        gateway: String,
        merchantId: String,
        cardNetworks: Array<String>
    ): JSONObject? {
        // This card method carries tokenization details, unlike the bare one used for the
        // readiness check.
        val cardPaymentMethod = getCardPaymentMethod(gateway, merchantId, cardNetworks)
        val transactionInfo = getTransactionInfo(price)
        val merchantInfo = getMerchantInfo()

        return PaymentDataRequestBuilder()
            .setAllowedPaymentMethods(cardPaymentMethod)
            .setTransactionInfo(transactionInfo)
            .setMerchantInfo(merchantInfo)
            .build()
    }

    private fun getCardPaymentMethod(
        gateway: String,
        merchantId: String,
        cardNetworks: Array<String>
    ): JSONObject {
        // Parameters go inside the specification, and the specification then goes into the card
        // method, so each build needs the one before it.
        val tokenizationParameters = TokenizationParametersBuilder()
            .setGateway(gateway)
            .setGatewayMerchantId(merchantId)
            .build()

        val tokenizationSpecification = TokenizationSpecificationBuilder()
            .setParameters(tokenizationParameters)
            .build()

        // The spread operator passes each network string as a separate vararg argument.
        return CardPaymentMethodBuilder()
            .setAllowedCardNetworks(*cardNetworks)
            .setTokenizationSpecification(tokenizationSpecification)
            .build()
    }

    private fun getTransactionInfo(price: String): JSONObject {
        return TransactionInfoBuilder()
            .setTotalPrice(price)
            .build()
    }

    private fun getMerchantInfo(): JSONObject {
        return MerchantInfoBuilder()
            .build()
    }
}
