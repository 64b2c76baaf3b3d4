/*
 * Holds a selling banner with its type as built by toUiSellingBanner, without Gson names.
 */
package net.calmelor.feature.yard_data_api.api.model.banner

data class UiSellingBanner(
    val type: SellingBannerType,
    val imageUrl: String,
    val subtitle: String,
    val title: String
)
