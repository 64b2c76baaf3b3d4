/*
 * Holds a camera report response: a status string, plus a report and message that may be null.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class CameraReport(
    val status: String,
    val report: String?,
    val message: String?
)
