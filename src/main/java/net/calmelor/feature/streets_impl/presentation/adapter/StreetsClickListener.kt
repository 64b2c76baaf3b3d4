/*
 * Callbacks for taps in the streets list: a camera, a group, or more.
 */
package net.calmelor.feature.streets_impl.presentation.adapter

import net.calmelor.feature.streets_api.data.CameraInfo

internal interface StreetsClickListener {

    fun onCameraClick(camera: CameraInfo)

    fun onGroupClick(group: CameraInfo)

    fun onMoreClick()
}
