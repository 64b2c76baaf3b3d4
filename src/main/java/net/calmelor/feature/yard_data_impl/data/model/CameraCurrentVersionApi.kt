/*
 * Holds one CameraVersion under currentFirmware, with no camera id.
 */
package net.calmelor.feature.yard_data_impl.data.model

import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion

data class CameraCurrentVersionApi(
    val currentFirmware: CameraVersion
)
