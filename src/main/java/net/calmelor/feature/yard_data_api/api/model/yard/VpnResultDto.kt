/*
 * Gson reads the result and message keys here, and toVpnResult turns them into the plain
 * VpnResult.
 */
package net.calmelor.feature.yard_data_api.api.model.yard

import com.google.gson.annotations.SerializedName

data class VpnResultDto(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String?
) {

    /**
     * Copies both fields one-to-one.
     */
    fun toVpnResult(): VpnResult = VpnResult(
        result = result,
        message = message
    )
}
