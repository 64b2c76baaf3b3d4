/*
 * Gson body that asks for a payment link. phone defaults to null, email must be passed but may be
 * null, and method is required.
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class PayLinkRequest(
    @SerializedName("number")
    val accountNum: String,
    @SerializedName("sum")
    val paySum: String,
    val autopay: Boolean,
    val phone: String? = null,
    val email: String?,
    val method: String,
)
