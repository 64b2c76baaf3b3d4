/*
 * Maps the JSON strings primary and secondary to enum constants through Gson, and keeps the same
 * string in value.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

enum class ButtonType(val value: String) {
    @SerializedName("primary")
    PRIMARY("primary"),

    @SerializedName("secondary")
    SECONDARY("secondary"),
}
