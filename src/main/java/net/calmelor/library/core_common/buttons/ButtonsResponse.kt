/*
 * Gson-mapped JSON object holding optional primary and secondary button entries.
 */
package net.calmelor.library.core_common.buttons

import com.google.gson.annotations.SerializedName

data class ButtonsResponse(
    @SerializedName("primary") val primary: ButtonInfoResponse?,
    @SerializedName("secondary") val secondary: ButtonInfoResponse?
)
