/*
 * Holds a planning confirmation response as parsed by Gson. It converts that response into
 * PlanningInfo, and its items become an observable Compose list.
 */
package net.calmelor.feature.promotions_impl.data.dto

import androidx.compose.runtime.toMutableStateList
import com.google.gson.annotations.SerializedName
import net.calmelor.feature.promotions_impl.data.PlanningInfo

data class PlanningInfoDto(
    @SerializedName("confirmation_message")
    val message: String,

    @SerializedName("request_time")
    val requestTimeMessage: String?,

    @SerializedName("cancellation_notice")
    val cancelationNotice: String?,

    @SerializedName("data")
    val planningInfoItems: List<PlanningInfoItemDto>,
) {
    /**
     * The arguments are positional, so their order must match the PlanningInfo constructor. Each
     * item is converted with PlanningInfoItemDto.toModel. The results go into a snapshot state
     * list so Compose sees later changes. An empty "data" array yields an empty list.
     */
    fun toModel(): PlanningInfo = PlanningInfo(
        message,
        requestTimeMessage,
        cancelationNotice,
        planningInfoItems.map { it.toModel() }.toMutableStateList(),
    )
}
