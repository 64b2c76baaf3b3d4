/*
 * Wraps the fragment's onCameraClick as a (CameraInfo) -> Unit function that forwards every camera
 * it receives.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import net.calmelor.feature.streets_api.data.CameraInfo

internal class CameraClickHandler(private val fragment: HomeCamerasMainFragment) : (CameraInfo) -> Unit {
    override fun invoke(camera: CameraInfo) {
        fragment.onCameraClick(camera)
    }
}
