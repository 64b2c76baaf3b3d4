/*
 * Serializable options with defaults for a simple video view. All three fields are nullable, so
 * readers must handle null as well.
 */
package net.calmelor.skyplayer

import com.calmelor.extensions.empty
import java.io.Serializable

data class SimpleVideoViewParameters(
    val linkAvailabilityTime: String? = String.empty(),
    val isExistVideoPlaybackControlPanel: Boolean? = true,
    val isExistVideoViewControlPanel: Boolean? = true
) : Serializable
