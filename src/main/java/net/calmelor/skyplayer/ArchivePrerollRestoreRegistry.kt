/*
 * Holds at most one pending restore state per session key for the time after a preroll ends.
 */
package net.calmelor.skyplayer

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe registry for pending post-preroll archive restore state.
 */
object ArchivePrerollRestoreRegistry {
    private val pending = ConcurrentHashMap<String, ArchivePrerollRestoreState>()

    fun put(sessionKey: String, state: ArchivePrerollRestoreState) {
        // A later put for the same key replaces the earlier state.
        pending[sessionKey] = state
    }

    /**
     * Removing on read hands each state out once at most; gives null if none is pending.
     */
    fun consume(sessionKey: String): ArchivePrerollRestoreState? = pending.remove(sessionKey)
}
