/*
 * Builds the transaction info object from four string fields, each with a default that its setter
 * overwrites.
 */
package com.calmelor.payments.utils

import org.json.JSONObject

class TransactionInfoBuilder {
    private var totalPrice = ""
    private var totalPriceStatus = "FINAL"
    private var countryCode: String = "RU"
    private var currencyCode: String = "RUB"

    /**
     * The value is put exactly as given, with no formatting or check, so the caller must supply
     * the final decimal text, for example "100.00".
     */
    fun setTotalPrice(value: String): TransactionInfoBuilder {
        totalPrice = value
        return this
    }

    fun setTotalPriceStatus(value: String): TransactionInfoBuilder {
        totalPriceStatus = value
        return this
    }

    fun setCountryCode(value: String): TransactionInfoBuilder {
        countryCode = value
        return this
    }

    fun setCurrencyCode(value: String): TransactionInfoBuilder {
        currencyCode = value
        return this
    }

    fun build(): JSONObject {
        return JSONObject()
            .put("totalPrice", totalPrice)
            .put("totalPriceStatus", totalPriceStatus)
            .put("countryCode", countryCode)
            .put("currencyCode", currencyCode)
    }
}
