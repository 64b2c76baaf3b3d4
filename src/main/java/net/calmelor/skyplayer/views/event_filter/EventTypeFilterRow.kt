/*
 * Draws a filter bar for event types: a fixed filter button, then a scrolling row with an "all"
 * button, one round icon per event type and a reset button. Every button is built on
 * BaseSelectableButton, which animates a rounded background between a selected and a default
 * colour and blocks taps without showing a ripple. The row keeps no selection state of its own. It
 * works out enabled and selected flags from the sets passed in and reports taps through the
 * callbacks, so the caller must pass new sets for the view to change.
 */
package net.calmelor.skyplayer.views.event_filter

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeSet

/**
 * eventTypesInRange decides which icons can be tapped and selectedEventTypes decides which are
 * highlighted. Example: with in-range {A, B} and selected {A}, A is highlighted and tappable, B is
 * tappable but not highlighted, any other type is grey and cannot be tapped, and both "all" and
 * reset are enabled.
 */
@Composable
fun EventTypeFilterRow(
    eventTypes: List<EventType>,
    hasCameraEvents: Boolean,
    eventTypesInRange: Set<EventType>,
    selectedEventTypes: Set<EventType>,
    onSelect: (EventType) -> Unit,
    onReset: () -> Unit,
    onSelectAll: () -> Unit,
    onFilterClick: () -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FilterButton(
            hasCameraEvents = hasCameraEvents,
            hasSelectedTypes = selectedEventTypes.isNotEmpty(),
            onClick = onFilterClick
        )

        // The content lambda is remembered on every input it reads, so the LazyRow gets the same
        // lambda until one of them changes. onFilterClick is not a key because only FilterButton
        // uses it.
        val content: LazyListScope.() -> Unit = remember(eventTypes, hasCameraEvents, eventTypesInRange,
            selectedEventTypes, onSelect, onReset, onSelectAll) {
            {
                // кнопка "Все события"
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                    // Enabled only when the camera has events and at least one in-range type is
                    // still unselected. Example: in-range {A, B} with selected {A, B} disables it.
                    // An empty in-range set also disables it, because containsAll of an empty set
                    // is true.
                    AllButton(
                        enabled = hasCameraEvents && !selectedEventTypes.containsAll(eventTypesInRange),
                        onClick = onSelectAll
                    )
                }

                // список иконок событий
                items(eventTypes) { eventType ->
                    val hasInRange = eventType in eventTypesInRange
                    // Selection and range are checked separately, so a selected type that is out
                    // of range stays highlighted but cannot be tapped.
                    val selected = eventType in selectedEventTypes
                    EventTypeIcon(
                        type = eventType,
                        hasInRange = hasInRange,
                        selected = selected,
                        onClick = {
                            onSelect(eventType)
                        },
                    )
                }

                // кнопка сброса
                item {
                    // Enabled whenever anything is selected, including types that are not in
                    // range.
                    ResetButton(
                        enabled = selectedEventTypes.isNotEmpty(),
                        onClick = onReset,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
        }

        // weight(1f) gives the lazy row only the width left after the 48dp filter button, so the
        // filter button stays in place while the rest scrolls.
        LazyRow(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
private fun AllButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // selected is fixed to false, so the background never switches to the selected colour. Only
    // the text colour shows whether the button is enabled.
    BaseSelectableButton(
        selected = false,
        enabled = enabled,
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(horizontal = 0.dp)
    ) {
        Text(
            text = stringResource(R.string.player_events_type_row_all),
            modifier = Modifier.padding(horizontal = 19.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            color = colorResource(
                if (enabled) R.color.PlayerBaseBlue else R.color.PlayerUnPlayedColor
            ),
        )
    }
}

/**
 * Same as AllButton: the background stays at the default colour and the text turns blue only when
 * the reset can be used.
 */
@Composable
private fun ResetButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    BaseSelectableButton(
        selected = false,
        enabled = enabled,
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 48.dp),
    ) {
        Text(
            text = stringResource(R.string.player_events_type_row_reset),
            modifier = Modifier.padding(horizontal = 19.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.W600,
            color = colorResource(
                if (enabled) R.color.PlayerBaseBlue else R.color.PlayerUnPlayedColor
            ),
        )
    }
}

@Composable
private fun FilterButton(
    hasCameraEvents: Boolean,
    hasSelectedTypes: Boolean,
    onClick: () -> Unit,
) {
    // Highlighted when any type is selected and tappable only when the camera has events.
    BaseSelectableButton(
        selected = hasSelectedTypes,
        enabled = hasCameraEvents,
        onClick = onClick,
        modifier = Modifier.size(48.dp)
    ) {
        val iconSize = 29.dp
        val iconTint = if (hasCameraEvents) colorResource(R.color.PlayerWhite) else colorResource(R.color.PlayerUnPlayedColor)
        // Without camera events the icon is grey on a transparent circle instead of white on blue.
        val iconBackground = if (hasCameraEvents) colorResource(R.color.PlayerBaseBlue) else Color.Transparent
        Icon(
            painter = painterResource(R.drawable.ic_player_filter),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .background(iconBackground, CircleShape)
                .padding(8.dp),
            tint = iconTint,
        )
    }
}

@Composable
private fun EventTypeIcon(
    type: EventType,
    hasInRange: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val iconSize = 29.dp

    BaseSelectableButton(
        selected = selected,
        enabled = hasInRange,
        onClick = onClick,
        modifier = Modifier.size(48.dp)
    ) {
        // type.color is passed to colorResource, so it must be a colour resource id. Out-of-range
        // types use the grey colour instead.
        val iconBackground = colorResource(
            if (hasInRange) type.color else R.color.PlayerUnPlayedColor
        )

        // The circle and the icon are both centred by BaseSelectableButton's contentAlignment, so
        // the icon is drawn on top of the circle.
        Box(
            modifier = Modifier
                .size(iconSize)
                .background(iconBackground, CircleShape)
        )

        // A type without an iconId shows only the coloured circle.
        if (type.iconId != null) {
            Icon(
                painter = painterResource(type.iconId),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize),
                tint = colorResource(R.color.PlayerWhite),
            )
        }
    }
}

@Composable
private fun BaseSelectableButton(
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedColor: Color = colorResource(R.color.PlayerBaseBlue),
    defaultColor: Color = colorResource(R.color.PlayerBasicColor),
    content: @Composable BoxScope.() -> Unit,
) {
    // When selected flips, the background springs toward the new colour instead of jumping to it.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) selectedColor else defaultColor,
        animationSpec = spring(),
    )

    // The background is added after the caller's modifier, so it covers the size the caller set,
    // for example 48dp for the icons.
    val finalModifier = modifier
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(16.dp),
        )

    // indication = null removes the ripple, and enabled = false only blocks taps. Any greyed look
    // must come from the colours each caller chooses.
    val rememberInteractionSource = remember { MutableInteractionSource() }
    Box(
        modifier = finalModifier
            .clickable(
                interactionSource = rememberInteractionSource,
                indication = null,
                enabled = enabled,
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.Center,
        content = content
    )
}

@Preview(showBackground = true)
@Composable
private fun EventTypeFilterRowPreview() {
    // The preview uses only the LK_PRO_IS types, with two in range and one selected. "All" is
    // enabled because IS_PRO_MOVEMENT is in range but not selected.
    val eventTypes = EventType.entries.filter {
        it.typeSet == EventTypeSet.LK_PRO_IS
    }
    val inRange = setOf(EventType.IS_PRO_HUMAN, EventType.IS_PRO_MOVEMENT)
    val selected = setOf(EventType.IS_PRO_HUMAN)
    EventTypeFilterRow(
        eventTypes = eventTypes,
        hasCameraEvents = true,
        eventTypesInRange = inRange,
        selectedEventTypes = selected,
        onSelect = {},
        onReset = {},
        onSelectAll = {},
        onFilterClick = {}
    )
}
