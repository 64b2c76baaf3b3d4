/*
 * Describes an onboarding story as an id plus the list of its slides in JSON order, with the slide
 * shape nested below.
 */
package net.calmelor.component.advertising_impl.data.api.dto

import com.google.gson.annotations.SerializedName

data class OnBoardingStoryDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("slides")
    val slides: List<SlidesDto>
) {

    /**
     * One slide with title, text, background image, image and a required button; text color is its
     * only nullable field.
     */
    data class SlidesDto(
        @SerializedName("title")
        val title: String,

        @SerializedName("text")
        val text: String,

        @SerializedName("background_image")
        val backgroundImage: String,

        @SerializedName("image")
        val image: String,

        @SerializedName("button")
        val button: AdvertisingButtonDto,

        @SerializedName("text_color")
        val textColor: String? = null,
    )
}
