/*
 * Pairs a mutable list of camera events with its loading status.
 */
package net.calmelor.skyplayer

import net.calmelor.skyplayer.models.CameraEvent

data class EventsInfo(
	var events: List<CameraEvent>,
	var loadingStatus: LoadingStatus
)
