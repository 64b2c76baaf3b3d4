/*
 * Reply to a running-line hide request. Every field is nullable with a null default, so a reply
 * that lacks any of them still parses.
 */
package net.calmelor.component.advertising_impl.data

import com.google.gson.annotations.SerializedName

data class RunningLineHideResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("screen") val screen: String? = null,
    @SerializedName("result") val result: Boolean? = null,
)
