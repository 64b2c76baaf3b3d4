/*
 * Holds the pair of icon URLs that Gson reads from the JSON keys "light" and "dark".
 */
package net.calmelor.library.services_impl.data.model.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.library.services_api.data.ServiceIconsModel

data class ServiceIconsDto(
    @SerializedName("light") val iconLightUrl: String,
    @SerializedName("dark") val iconDarkUrl: String
) {
    /**
     * Renames the URL fields to the API model's light and dark parameters.
     */
    internal fun toModel() = ServiceIconsModel(
        light = this.iconLightUrl,
        dark = this.iconDarkUrl
    )
}
