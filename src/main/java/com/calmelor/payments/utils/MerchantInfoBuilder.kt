/*
 * Builds the merchant info object, which holds only merchantName; the default is kept unless
 * setMerchantName is called.
 */
package com.calmelor.payments.utils

import org.json.JSONObject

class MerchantInfoBuilder {
    private var merchantName = "DEMO MERCHANT"

    fun setMerchantName(value: String):MerchantInfoBuilder{
        merchantName = value
        return this
    }

    fun build(): JSONObject {
        return JSONObject().put("merchantName", merchantName)
    }
}
