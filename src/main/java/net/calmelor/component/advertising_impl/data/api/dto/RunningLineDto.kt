/*
 * Holds a running line: an id, its text and one required button.
 */
package net.calmelor.component.advertising_impl.data.api.dto

import com.google.gson.annotations.SerializedName

data class RunningLineDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("text")
    val text: String,

    @SerializedName("button")
    val button: AdvertisingButtonDto,
)
