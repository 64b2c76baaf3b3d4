/*
 * Keeps the selected interval in a state flow that starts as TimeInterval.Unspecified.
 * updateInterval emits from a viewModelScope coroutine, so collectors see the value after the
 * launch runs, not during the call.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import net.calmelor.skyplayer.TimeInterval

class EventTimeSelectViewModel : ViewModel() {
    /**
     * A StateFlow skips a value equal to its current one, so sending the same interval again does
     * not notify collectors.
     */
    val result: MutableStateFlow<TimeInterval>

    init {
        result = MutableStateFlow(TimeInterval.Unspecified)
    }

    fun updateInterval(interval: TimeInterval) {
        viewModelScope.launch {
            result.emit(interval)
        }
    }
}
