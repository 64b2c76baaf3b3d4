/*
 * Builds the tokenization parameters object from gateway and gatewayMerchantId. Each field keeps
 * its default unless its setter is called. build only reads state, so it can be repeated.
 */
package com.calmelor.payments.utils

import org.json.JSONObject

class TokenizationParametersBuilder {

      private var gateway = "sberbank"
      private var gatewayMerchantId = "YOUR_GATEWAY_MERCHANT_ID"

      fun setGateway(value: String): TokenizationParametersBuilder {
        gateway = value
        return this
      }

      fun setGatewayMerchantId(value: String): TokenizationParametersBuilder {
        gatewayMerchantId = value
        return this
      }

      fun build(): JSONObject {
        return JSONObject().put("gateway", gateway).put("gatewayMerchantId", gatewayMerchantId)
      }
}
