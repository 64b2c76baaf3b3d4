/*
 * Order status details decoded by Gson, where only id is non-null and every other field, including
 * the ButtonsResponse, may be absent.
 */
package com.calmelor.lk.ui.root.screens.home.order_status

import com.google.gson.annotations.SerializedName

import net.calmelor.library.core_common.buttons.ButtonsResponse

data class OrderStatusInfoResponse(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("header")
    val headerInfo: String?,
    @SerializedName("text")
    val textInfo: String?,
    @SerializedName("buttons")
    val buttons: ButtonsResponse?
)
