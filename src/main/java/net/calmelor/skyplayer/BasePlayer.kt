/*
 * Common player contract covering setup (build with optional headers, content URL, view binding),
 * playback control, muting, seeking and speed.
 */
package net.calmelor.skyplayer

import android.view.View

interface BasePlayer {
	fun build(headers: Map<String, String> = emptyMap())
	fun play()
	fun pause()
	fun stop()
	fun mute()
	fun unMute()
	fun destroy()

	fun bindToView(view: View)
	fun rewind(seek: Long) : Boolean

	val isPlaying: Boolean

	var speed: Float

	val currentPosition : Long

	fun setContentUrl(url: String)

	fun seekTo(position: Long)
}
