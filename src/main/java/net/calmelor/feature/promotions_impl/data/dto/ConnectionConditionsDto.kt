/*
 * Carries one connection condition parsed by Gson and copies it field for field into
 * ConnectionConditionsModel.
 */
package net.calmelor.feature.promotions_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promotions_impl.data.ConnectionConditionsModel

data class ConnectionConditionsDto(
    @SerializedName("price") val price: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("infoText") val infoText: String? = null
) {
    fun toModel(): ConnectionConditionsModel {
        return ConnectionConditionsModel(price, title, subtitle, infoText)
    }
}
