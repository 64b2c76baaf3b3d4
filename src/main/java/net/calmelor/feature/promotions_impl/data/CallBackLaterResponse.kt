/*
 * Holds the callback request's response; the JSON field result is read into isSuccess, next to a
 * message.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class CallBackLaterResponse(
    @SerializedName("result") val isSuccess: Boolean,
    @SerializedName("message") val message: String,
)
