/*
 * Forwards the show flag and camera id unchanged to the fragment's onSleepModeClick.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

internal class SleepModeClickHandler(private val fragment: HomeCamerasMainFragment) : (Boolean, String) -> Unit {
    override fun invoke(isShow: Boolean, cameraId: String) {
        fragment.onSleepModeClick(isShow, cameraId)
    }
}
