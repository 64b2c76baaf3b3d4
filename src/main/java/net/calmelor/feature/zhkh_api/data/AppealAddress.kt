/*
 * Serializable Gson-mapped address; the JSON key text fills addressText, and the data class
 * compares every field.
 */
package net.calmelor.feature.zhkh_api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppealAddress(
    @SerializedName("buildingId") val buildingId: Long,
    @SerializedName("flatId") val flatId: Long,
    @SerializedName("flatNum") val flatNum: Long,
    @SerializedName("text") val addressText: String
) : Serializable
