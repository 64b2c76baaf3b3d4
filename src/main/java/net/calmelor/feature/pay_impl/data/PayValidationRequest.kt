/*
 * Carries an account number and a sum; Gson writes paySum under the JSON key sum.
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class PayValidationRequest(
    val accountNum: String,
    @SerializedName("sum")
    val paySum: String
)
