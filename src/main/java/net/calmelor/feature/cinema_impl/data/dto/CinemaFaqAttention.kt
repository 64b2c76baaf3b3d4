/*
 * An attention text paired with a component_name, parsed from JSON by Gson.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

data class CinemaFaqAttention(
    @SerializedName("text") val text: String,
    @SerializedName("component_name") val componentName: String,
)
