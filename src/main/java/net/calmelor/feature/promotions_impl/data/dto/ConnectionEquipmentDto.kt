/*
 * Describes one equipment item of a connection as Gson reads it, and converts it into
 * ConnectionEquipmentModel with the same six values.
 */
package net.calmelor.feature.promotions_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promotions_impl.data.ConnectionEquipmentModel

data class ConnectionEquipmentDto(
    @SerializedName("id") val id: Int,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("price") val price: String,
    @SerializedName("count") val count: Int,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
) {
    /**
     * Arguments are positional, so reordering the model's constructor parameters would silently
     * swap values of the same type, such as title and subtitle.
     */
    fun toModel(): ConnectionEquipmentModel {
        return ConnectionEquipmentModel(id, imageUrl, price, count, title, subtitle)
    }
}
