/*
 * Gson fills status and message from the upper-case STATUS and MESSAGE keys.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

import com.google.gson.annotations.SerializedName

data class IntercomRevokeResult(
    @SerializedName("STATUS") val status: Boolean,
    @SerializedName("MESSAGE") val message: String
)
