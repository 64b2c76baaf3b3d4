/*
 * Holds the connection date block read by Gson, and toModel copies title, subtitle and
 * connectDate, still a raw string, into ConnectionDateModel.
 */
package net.calmelor.feature.promotions_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promotions_impl.data.ConnectionDateModel

data class ConnectionDateDto(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("connectDate") val connectDate: String
) {
    fun toModel(): ConnectionDateModel {
        return ConnectionDateModel(title, subtitle, connectDate)
    }
}
