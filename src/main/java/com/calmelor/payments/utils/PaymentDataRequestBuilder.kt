/*
 * Combines the allowed payment methods, transaction info and merchant info into the object from
 * getBaseRequest(). Each setter replaces its slot and returns the builder. Slots that are never
 * set go out as an empty array or empty objects.
 */
package com.calmelor.payments.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PaymentDataRequestBuilder {

    private var allowedPaymentMethods = JSONArray()
    private var transactionInfo = JSONObject()
    private var merchantInfo = JSONObject()

    fun setAllowedPaymentMethods(vararg values: JSONObject): PaymentDataRequestBuilder {
        val array = JSONArray()
        for (value in values) array.put(value)
        allowedPaymentMethods = array
        return this
    }

    fun setTransactionInfo(value: JSONObject): PaymentDataRequestBuilder {
        transactionInfo = value
        return this
    }

    fun setMerchantInfo(value: JSONObject): PaymentDataRequestBuilder {
        merchantInfo = value
        return this
    }

    /**
     * Any JSONException raised by the puts makes build return null, so callers must handle a null
     * request.
     */
    fun build(): JSONObject? {
        return try {
            getBaseRequest()
                .put("allowedPaymentMethods", allowedPaymentMethods)
                .put("transactionInfo", transactionInfo)
                .put("merchantInfo", merchantInfo)
        } catch (e: JSONException) {
            null
        }
    }
}
