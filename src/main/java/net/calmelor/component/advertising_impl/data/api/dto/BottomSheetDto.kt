/*
 * Holds bottom sheet content: an id, a title, a description, an optional image string and an
 * optional button; JSON key description fills the field descriptions.
 */
package net.calmelor.component.advertising_impl.data.api.dto

import com.google.gson.annotations.SerializedName

data class BottomSheetDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val descriptions: String,

    @SerializedName("image")
    val image: String?,

    @SerializedName("button")
    val button: AdvertisingButtonDto? = null,
)
