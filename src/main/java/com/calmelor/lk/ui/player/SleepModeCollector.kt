/*
 * Pushes each emitted sleep-mode flag to the embedded player fragment.
 */
package com.calmelor.lk.ui.player

import kotlinx.coroutines.flow.FlowCollector

internal class SleepModeCollector(private val fragment: StreamPlayerFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The flag is dropped while playerFragment is null.
        fragment.playerFragment?.setSleepModeState(value)
    }
}
