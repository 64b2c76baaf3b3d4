/*
 * Holds one onboarding screen's title, subtitle and url, compared by value.
 */
package net.calmelor.feature.promotions_impl.data

data class OnBoardingScreen(
        val title:String,
        val subtitle: String,
        val url:String
)
