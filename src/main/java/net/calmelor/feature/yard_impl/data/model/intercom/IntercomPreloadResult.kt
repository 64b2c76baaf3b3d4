/*
 * Groups the preloaded intercom values: a player menu type, a camera that may be null, and two
 * flags.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.PlayerMenuType

data class IntercomPreloadResult(
    val menuType: PlayerMenuType,
    val cameraInfo: CameraInfo?,
    val muteArchive: Boolean,
    val hasUdr: Boolean,
)
