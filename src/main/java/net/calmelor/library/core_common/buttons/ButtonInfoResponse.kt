/*
 * Gson-mapped form of one button, whose JSON keys match the property names exactly.
 */
package net.calmelor.library.core_common.buttons

import com.google.gson.annotations.SerializedName

data class ButtonInfoResponse(
    @SerializedName("deepLink") val deepLink: String?,
    @SerializedName("text") val text: String,
    @SerializedName("typeButton") val typeButton: String?
)
