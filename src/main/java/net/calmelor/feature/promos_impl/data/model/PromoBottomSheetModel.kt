/*
 * Holds a promo's bottom-sheet content; its button may be absent.
 */
package net.calmelor.feature.promos_impl.data.model

data class PromoBottomSheetModel(
    val button: PromosButtonModel?,
    val image: String,
    val text: String,
)
