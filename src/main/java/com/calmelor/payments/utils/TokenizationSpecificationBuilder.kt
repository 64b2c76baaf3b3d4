/*
 * Builds the tokenization specification object from type and parameters. parameters can take the
 * output of TokenizationParametersBuilder and stays an empty object until setParameters is called.
 */
package com.calmelor.payments.utils

import org.json.JSONObject

class TokenizationSpecificationBuilder {

    private var type = "PAYMENT_GATEWAY"
    private var parameters = JSONObject()

    fun setType(value: String): TokenizationSpecificationBuilder {
        type = value
        return this
    }

    fun setParameters(value: JSONObject): TokenizationSpecificationBuilder {
        parameters = value
        return this
    }

    fun build(): JSONObject {
        return JSONObject().put("type", type).put("parameters", parameters)
    }
}
