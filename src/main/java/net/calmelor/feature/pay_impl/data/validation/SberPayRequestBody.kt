package net.calmelor.feature.pay_impl.data.validation

import kotlinx.serialization.Serializable

/**
 * Body of the payment status request (/mobile/payment/status): the id of the payment whose result
 * is asked for.
 */
@Serializable
data class SberPayRequestBody(
    val payId: String
)
