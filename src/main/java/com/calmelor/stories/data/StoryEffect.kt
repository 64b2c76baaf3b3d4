/*
 * Gson-mapped visual effect for a story, with type, animation and sticker URL all nullable. The
 * enum constants match lowercase JSON strings; Gson yields null for unknown values.
 */
package com.calmelor.stories.data

import com.google.gson.annotations.SerializedName

data class StoryEffect(
    @SerializedName("type") val type: EffectType? = null,
    @SerializedName("animation_type") val animationType: AnimationType? = null,
    @SerializedName("image_url") val stickerUrl: String? = null
) {
    enum class EffectType {
        @SerializedName("border")
        BORDER,

        @SerializedName("sticker")
        STICKER
    }

    enum class AnimationType {
        @SerializedName("circular_glow")
        CIRCULAR_GLOW,
    }
}
