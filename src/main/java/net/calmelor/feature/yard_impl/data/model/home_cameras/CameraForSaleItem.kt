/*
 * Pairs a home camera offered for sale with a checked flag, so it can serve as a list Item.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraForSale
import net.calmelor.library.core_common.recyclerview.Item

data class CameraForSaleItem(
    val checked: Boolean,
    val cameraForSale: HomeCameraForSale,
) : Item
