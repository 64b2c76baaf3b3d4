/*
 * Holds one promo for the app; name, description and background may be null.
 */
package net.calmelor.feature.promos_impl.data.model

data class PromosModel(
    val id: Int,
    val name: String?,
    val description: String?,
    val iconUrl: String,
    val backgroundImageUrl: String?,
    val bottomSheet: PromoBottomSheetModel
)
