/*
 * Service-creation request: camera UUID, vendor, model, serial number, charge type id and price
 * id.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraCreateServiceBody(
    val camUuid: String,
    val chargeTypeId: Int,
    val vendor: String,
    val model: String,
    val serialNum: String,
    val svcPriceId: Int
)
