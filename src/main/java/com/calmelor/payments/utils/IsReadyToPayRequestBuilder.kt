/*
 * Builds the readiness-check request by adding the allowed payment methods array to the object
 * from getBaseRequest(). The array stays empty until its setter is called. build returns null
 * rather than throwing when a put raises JSONException.
 */
package com.calmelor.payments.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class IsReadyToPayRequestBuilder {

    private var allowedPaymentMethods = JSONArray()

    fun setAllowedPaymentMethods(vararg values: JSONObject): IsReadyToPayRequestBuilder {
        val array = JSONArray()
        for (value in values) array.put(value)
        allowedPaymentMethods = array
        return this
    }

    fun build(): JSONObject? {
        return try {
            getBaseRequest().put("allowedPaymentMethods", allowedPaymentMethods)
        } catch (e: JSONException) {
            null
        }
    }
}
