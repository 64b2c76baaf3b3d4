/*
 * Callback taking one CameraEvent; as a fun interface, a lambda can implement it.
 */
package net.calmelor.skyplayer.fragments.events

import net.calmelor.skyplayer.models.CameraEvent

fun interface EventClickCallback {
    fun onEventClick(content : CameraEvent)
}
