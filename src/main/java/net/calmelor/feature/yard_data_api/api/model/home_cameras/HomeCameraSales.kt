/*
 * Lists points of sale with optional offer text, which defaults to null.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraSales(
    val offer: String? = null,
    val points: List<PointOfSale>
)
