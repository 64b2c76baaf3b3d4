/*
 * Gson model of one icon entry: an image reference and its text.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class PromotionOnboardingIcon(
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("text")
    val text: String
)
