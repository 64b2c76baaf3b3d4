/*
 * Assembles a card payment method JSON object. It holds a type, a parameters object with the
 * allowed auth methods and card networks, and, if one was set, a tokenization specification. Each
 * setter returns the builder so calls can be chained. build reads the current state without
 * changing it, so it can be called again after further setters.
 */
package com.calmelor.payments.utils

import org.json.JSONArray
import org.json.JSONObject

class CardPaymentMethodBuilder {

    private var type = "CARD"
    private var allowedAuthMethods = JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS")
    private var allowedCardNetworks = JSONArray().put("MASTERCARD").put("VISA").put("MIR")

    private var tokenizationSpecification: JSONObject? = null

    fun setType(value: String): CardPaymentMethodBuilder {
        type = value
        return this
    }

    /**
     * Replaces the whole list rather than appending to it, so calling it with no arguments leaves
     * an empty array.
     */
    fun setAllowedAuthMethods(vararg values: String): CardPaymentMethodBuilder {
        val array = JSONArray()
        for (value in values) array.put(value)
        allowedAuthMethods = array
        return this
    }

    fun setAllowedCardNetworks(vararg values: String): CardPaymentMethodBuilder {
        val array = JSONArray()
        for (value in values) array.put(value)
        allowedCardNetworks = array
        return this
    }

    fun setTokenizationSpecification(value: JSONObject): CardPaymentMethodBuilder {
        tokenizationSpecification = value
        return this
    }

    fun build(): JSONObject {
        val result = JSONObject()
            .put("type", type)
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", allowedAuthMethods)
                    .put("allowedCardNetworks", allowedCardNetworks)
            )

        // The key is left out entirely when setTokenizationSpecification was never called.
        if (tokenizationSpecification != null) result.put("tokenizationSpecification", tokenizationSpecification)
        return result
    }
}
