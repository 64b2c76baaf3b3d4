/*
 * Pairs a created home camera with its CameraInfo, which may be null.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreated

data class HomeCameraPrimary(
    val createdCamera: HomeCameraCreated,
    val camera: CameraInfo?,
)
