/*
 * Server-driven UI component holding the onboarding content that Gson reads from bottomSheet.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName
import net.calmelor.component.server_driven_ui_api.ComponentInfo

data class PromotionOnboarding(
    @SerializedName("bottomSheet")
    val bottomSheet : List<OnboardingContent>
) : ComponentInfo
