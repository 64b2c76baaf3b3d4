/*
 * Renders one grid cell of the events list as an EventCard. It resolves the event's type against
 * the view model's type set to get the title, color and icon. Even-indexed cells get extra end
 * padding.
 */
package net.calmelor.skyplayer.fragments.events

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.calmelor.skyplayer.composables.eventcard.EventCard
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.eventTypeValue

class EventItemContent(
    private val items: List<Any?>,
    private val fragment: EventsFragment,
    private val onItemClick: (CameraEvent) -> Unit
) {

    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // This smart-casts the element, so any element at this index that is not a CameraEvent
        // throws ClassCastException.
        item as CameraEvent

        val eventTypeForThisEvent = item.eventTypeValue(fragment.viewModel.eventTypeSet)
        // Color and icon still need a type when the lookup fails, so the view model's default type
        // stands in.
        val eventType = eventTypeForThisEvent ?: fragment.viewModel.getDefaultEventType()

        // Falls back to the raw type name when the type or its string resource is unknown
        val cardTitle = eventTypeForThisEvent?.nameId?.let { stringResource(it) } ?: item.typeName
        val eventDate = item.startTimeString
        val color = colorResource(eventType.color)
        // Null when the resolved type has no icon resource.
        val icon = eventType.iconId?.let { painterResource(id = it) }
        val snapshotUrl = item.snapshot

        // Height works out to 160 − 20 = 140dp. Indices 0, 2, 4… get 35 / 5 = 7dp end padding and
        // odd indices get none. Every card gets 16dp below it.
        EventCard(
            eventName = cardTitle,
            eventTime = eventDate,
            eventColor = color,
            eventIcon = icon,
            snapshotUrl = snapshotUrl,
            onClick = { onItemClick(item) },
            headers = fragment.args.headers,
            modifier = Modifier
                .height(160f.dp - 20.dp)
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = (if (index % 2 == 0) 35f / 5f else 0f).dp,
                    bottom = 16.dp
                )
        )
    }
}
