/*
 * Receives camera taps: a snapshot by image URL, or live view per relay.
 */
package net.calmelor.feature.yard_impl.utils.interfaces

import net.calmelor.feature.streets_api.data.CameraInfo

interface IntercomCameraClickListener {
    fun onSnapshotClick(imageUrl: String)

    fun onLiveClick(info: CameraInfo, relayId: String)
}
