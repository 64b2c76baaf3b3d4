/*
 * Server-driven UI component info that holds FAQ entries and attention blocks; both lists default
 * to empty when the object is built in Kotlin.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.component.server_driven_ui_api.ComponentInfo

data class CinemaFaqComponent(
    @SerializedName("faq") val faq: List<CinemaFaq> = emptyList(),
    @SerializedName("attention") val attention: List<CinemaFaqAttention> = emptyList(),
) : ComponentInfo
