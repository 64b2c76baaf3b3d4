/*
 * Maps JSON canDebt to hasDebt and debt to a nullable sum, alongside a message.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

data class Debt(
    @SerializedName("canDebt")
    val hasDebt: Boolean,
    @SerializedName("debt")
    val sum: Float?,
    @SerializedName("message")
    val message: String
)
