/*
 * Parses a promo's bottom-sheet JSON with Gson and turns it into the domain model, converting the
 * nested button too.
 */
package net.calmelor.feature.promos_impl.data.model.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promos_impl.data.model.PromoBottomSheetModel

data class PromoBottomSheetDto(
    @SerializedName("button") val buttonData: PromoButtonDto?,
    @SerializedName("image") val image: String,
    @SerializedName("text") val text: String,
) {
    /**
     * A null button stays null here instead of failing; image and text are copied unchanged.
     */
    fun toModel() = PromoBottomSheetModel(
        button = buttonData?.toModel(),
        image = image,
        text = text
    )
}
