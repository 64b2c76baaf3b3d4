/*
 * Request body naming the running-line item id and the screen to hide it on.
 */
package net.calmelor.component.advertising_impl.data

import com.google.gson.annotations.SerializedName

data class RunningLineHideBody(
    @SerializedName("id") val id: Int,
    @SerializedName("screen") val screen: String,
)
