/*
 * Order status as Gson decodes it, nesting a StageResponse and an optional list of VoteResponse
 * entries.
 */
package com.calmelor.lk.ui.root.screens.home.order_status

import com.google.gson.annotations.SerializedName

data class OrderStatusResponse(
        @SerializedName("id")
    val id: Int,

        @SerializedName("type")
    val type: String,

        @SerializedName("status")
    val status: String,

        @SerializedName("title")
    val title: String,

        @SerializedName("text")
    val text: String?,

        @SerializedName("icon")
    val icon: String?,

        @SerializedName("deepLink")
    val deepLink: String,

        @SerializedName("stage")
    val stage: StageResponse,

        @SerializedName("incidentId")
    val incidentId: Int?,

        @SerializedName("votes")
    val votes: List<VoteResponse>?
)
