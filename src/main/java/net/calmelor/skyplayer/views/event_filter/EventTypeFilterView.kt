/*
 * Hosts a Compose filter row inside a classic Android view hierarchy. Host code assigns
 * filterState and the callback properties, and Content reads them. filterState is Compose state,
 * so assigning a new value recomposes the row. Each callback is wrapped in a lambda that reads the
 * property only when the user acts, so it can be reassigned after composition, and a null callback
 * makes that action do nothing.
 */
package net.calmelor.skyplayer.views.event_filter

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeFilterState

class EventTypeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): AbstractComposeView(context, attrs, defStyle){

    // region -- Fields
    var filterState by mutableStateOf(EventTypeFilterState())
    /**
     * Any of these may stay null; Content never requires them to be set before composition.
     */
    var onSelect: ((EventType) -> Unit)? = null
    var onReset: (() -> Unit)? = null
    var onSelectAll: (() -> Unit)? = null
    var onFilterClick: (() -> Unit)? = null
    // endregion

    @Composable
    override fun Content() {
        EventTypeFilterRow(
            eventTypes = filterState.eventTypes,
            hasCameraEvents = filterState.hasCameraEvents,
            eventTypesInRange = filterState.eventTypesInRange,
            selectedEventTypes = filterState.selectedEventTypes,
            onSelect = { onSelect?.invoke(it) },
            onReset = { onReset?.invoke() },
            onSelectAll = { onSelectAll?.invoke() },
            onFilterClick = { onFilterClick?.invoke() },
        )
    }
}
