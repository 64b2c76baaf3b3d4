/*
 * Gson model for a response with a boolean result and message and title text, each read from its
 * JSON key.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class TechnicalCapabilities(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String
)
