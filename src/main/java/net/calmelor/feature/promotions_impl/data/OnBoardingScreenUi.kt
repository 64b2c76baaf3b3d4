/*
 * Onboarding screen text and image, Serializable so the whole object can be passed along as one
 * value.
 */
package net.calmelor.feature.promotions_impl.data

import java.io.Serializable

data class OnBoardingScreenUi(
    val title: String,
    val subtitle: String,
    val image: String,
) : Serializable
