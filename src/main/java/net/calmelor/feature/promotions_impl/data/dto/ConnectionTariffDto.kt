/*
 * Holds one tariff offer as parsed by Gson from JSON and turns it into a ConnectionTariffModel.
 * Each property reads the JSON key of the same name.
 */
package net.calmelor.feature.promotions_impl.data.dto

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.promotions_impl.data.ConnectionTariffModel

data class ConnectionTariffDto(
    @SerializedName("tariffId")
    val tariffId: Int,

    @SerializedName("actionId")
    val actionId: Int,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("price")
    val price: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("hexStart")
    val hexStart: String,

    @SerializedName("hexEnd")
    val hexEnd: String
) {
    /**
     * Copies every field unchanged. Price and both hex strings pass through as raw text, with no
     * parsing or checks here. A field added to the DTO must also be added here to reach the model.
     */
    fun toModel(): ConnectionTariffModel = ConnectionTariffModel(
        tariffId = tariffId,
        actionId = actionId,
        imageUrl = imageUrl,
        price = price,
        title = title,
        subtitle = subtitle,
        hexStart = hexStart,
        hexEnd = hexEnd,
    )
}
