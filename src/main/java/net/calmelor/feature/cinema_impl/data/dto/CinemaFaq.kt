/*
 * One FAQ entry read by Gson; question may be null, while answer and component_name are declared
 * non-null.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

data class CinemaFaq(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String,
    @SerializedName("component_name") val componentName: String,
)
