/*
 * Camera record with ids, charge type and name; the access flag, no-stream link and sleep mode may
 * be null.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraDto(
    val camId: Int,
    val camUid: String,
    val chargeTypeId: Int,
    val name: String,
    val hasAccess: Boolean?,
    val noStreamLink: String?,
    val sleepMode: Boolean?
)
