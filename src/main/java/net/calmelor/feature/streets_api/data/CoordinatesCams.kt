package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Координаты уличной камеры
 *
 * @property longitude долгота
 * @property latitude широта
 */
data class CoordinatesCams(
    @SerializedName("LONGITUDE") val longitude: Double,
    @SerializedName("LATITUDE") val latitude: Double
) : Serializable
