/*
 * Check result holding a single serial number string.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraCheckResult(
    val serialNum: String
)
