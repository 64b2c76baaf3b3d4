/*
 * Describes an onboarding story as an id plus a list of slides, serializable with
 * kotlinx.serialization.
 */
package net.calmelor.component.advertising_impl.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingStoryModel(
    val id: Int,
    val slides: List<Slide>
) {

    /**
     * Slide must be serializable too, because the story's generated serializer encodes each slide.
     */
    @Serializable
    data class Slide(
        val title: String,
        val text: String,
        val backgroundImage: String?,
        val image: String?,
        val button: AdvertisingButton,
        val textColor: String?
    )

}
