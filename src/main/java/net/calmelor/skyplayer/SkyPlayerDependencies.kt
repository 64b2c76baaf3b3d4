package net.calmelor.skyplayer

import net.calmelor.skyplayer.fragments.events.LoadEventsForScreen

/**
 * Process-wide holder for the events loader. eventSource stays null until init runs, and a later
 * init replaces it.
 */
object SkyPlayerDependencies {
    internal var eventSource: LoadEventsForScreen? = null

    fun init(eventSource: LoadEventsForScreen) {
        this.eventSource = eventSource
    }
}
