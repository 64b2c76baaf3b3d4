/*
 * Gson reply that holds the created payment link and its numeric id.
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class PayLinkResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("link") val link: String,
)
