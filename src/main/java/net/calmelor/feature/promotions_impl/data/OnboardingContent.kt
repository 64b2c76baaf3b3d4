/*
 * Gson-mapped onboarding payload with a title, an image URL and an icon list, each under its
 * matching JSON key.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class OnboardingContent(

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "imageUrl")
    val imageUrl: String,

    @SerializedName(value = "icons")
    val icons: List<PromotionOnboardingIcon>
)
