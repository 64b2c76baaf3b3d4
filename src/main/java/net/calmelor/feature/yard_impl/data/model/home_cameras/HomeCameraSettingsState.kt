/*
 * Mutable camera settings record; sleepMode is nullable, unlike the three strings.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

data class HomeCameraSettingsState(
    var cameraId: String,
    var cameraName: String,
    var archiveType: String,
    var sleepMode: Boolean?
)
