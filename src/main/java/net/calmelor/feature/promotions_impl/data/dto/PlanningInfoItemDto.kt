/*
 * Holds one entry of the planning response's "data" array and copies it field for field into
 * PlanningInfoItem.
 */
package net.calmelor.feature.promotions_impl.data.dto

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.promotions_impl.data.PlanningInfoItem

data class PlanningInfoItemDto(
    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("imageUrl")
    val iconUrl: String,
) {
    fun toModel(): PlanningInfoItem = PlanningInfoItem(
        title = title,
        subtitle = subtitle,
        iconUrl = iconUrl,
    )
}
