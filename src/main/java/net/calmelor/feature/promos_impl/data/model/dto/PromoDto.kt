/*
 * Parses one promo JSON object with Gson and turns it, with its nested bottom sheet, into a
 * PromosModel.
 */
package net.calmelor.feature.promos_impl.data.model.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promos_impl.data.model.PromosModel

data class PromoDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("icon") val iconUrl: String,
    @SerializedName("background_image") val backgroundImageUrl: String?,
    @SerializedName("bottom_sheet") val bottomSheetData: PromoBottomSheetDto,
) {
    /**
     * Arguments go by position, so they must keep PromosModel's constructor order; name,
     * description and backgroundImageUrl share a type, so swapping them would still compile.
     */
    fun toModel() = PromosModel(id, name, description, iconUrl, backgroundImageUrl, bottomSheetData.toModel())
}
