/*
 * Two fixed CameraVersion samples for previews, built positionally; they differ in every argument
 * except the third.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.update.compose_ui.preview_provider

import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion

val cameraVersion = CameraVersion(
    "id2",
    "fm-2",
    "fix",
    "RD-d22",
    "1.3.4"
)

val cameraUpdate = CameraVersion(
    "id3",
    "fm-5",
    "fix",
    "RD-57e",
    "1.4.2"
)
