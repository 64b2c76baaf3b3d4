/*
 * Describes a titled, prioritised category whose JSON "items" array Gson parses into the
 * servicesList list of services.
 */
package net.calmelor.library.services_impl.data.model.dto

import com.google.gson.annotations.SerializedName

data class ServicesCategoriesDto(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("items") val servicesList: List<ServiceDto>
)
