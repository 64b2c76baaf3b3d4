/*
 * Holds a named, described offer whose price, discount and link are optional text, typed as Item
 * for list display.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

import net.calmelor.library.core_common.recyclerview.Item

data class PointOfSale(
    val name: String,
    val description: String,
    val price: String? = null,
    val discount: String? = null,
    val link: String? = null,
) : Item
