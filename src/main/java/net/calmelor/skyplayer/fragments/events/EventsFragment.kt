/*
 * Shows a dialog listing camera events grouped by day in a two-column Compose grid, with chips for
 * filtering by time and event type. newInstance stores the params in the arguments. onViewCreated
 * hands them to the view model and registers listeners for results from the type and time selector
 * dialogs. The composables collect the view model's flows and render headers, badges and event
 * cells. Expanding a day header asks the view model to load that day, and choosing an event posts
 * a fragment result under REQUEST_KEY and closes the dialog.
 */
package net.calmelor.skyplayer.fragments.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.TimeInterval
import net.calmelor.skyplayer.composables.chip.SkyChip
import net.calmelor.skyplayer.composables.chip.SkyChipVariant
import net.calmelor.skyplayer.composables.emptyscreen.EmptyScreen
import net.calmelor.skyplayer.composables.expandable.ExpandableItem
import net.calmelor.skyplayer.fragments.events.eventTypeSelect.EventTypeSelectFragment
import net.calmelor.skyplayer.fragments.events.eventsTimeSelect.EventTimeSelectFragment
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.DailyEvents
import net.calmelor.skyplayer.models.DailyKey
import net.calmelor.skyplayer.models.EventFilters
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeSet

class EventsFragment : DialogFragment() {

    /**
     * Read lazily from the arguments written by newInstance; the non-null cast throws if the
     * fragment was created without them.
     */
    internal val args: IntercomEventParams by lazy {
        arguments?.getSerializable(CAMERA_EVENT_KEY) as IntercomEventParams
    }

    /**
     * Scoped to this fragment, so the same view model and its filters survive configuration
     * changes while the dialog stays open.
     */
    internal val viewModel: EventsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than to window attachment,
        // so it is disposed when the dialog's view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            EventsScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Passes the camera, the initial time range and the type set from the arguments; the flows
        // collected by EventsScreen are read from this view model.
        viewModel.initialize(
            args.startTime,
            args.endTime,
            args.cameraId,
            args.eventTypeSet,
        )

        // Fragment.setFragmentResultListener registers on parentFragmentManager, which is the same
        // manager the selector dialogs are shown on, so their results arrive here; the key strings
        // must match what those dialogs set.
        setFragmentResultListener("EventTypeSelectRequestKey") { _, bundle ->
            val result = bundle.getSerializable("EventTypeSelectResultKey") as EventTypeSelectFragment.EventTypeSelectResult

            viewModel.updateTypeFilter(result.selectedTypes)
        }

        // The chosen start and end times replace the view model's time interval.
        setFragmentResultListener("EventTimeSelectRequestKey") { _, bundle ->
            val result = bundle.getSerializable("EventTimeSelectResultKey") as EventTimeSelectFragment.EventTimeSelectResult

            viewModel.updateTimeIntervals(result.startTime, result.endTime)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun getTheme() = R.style.DialogEventsTheme

    @Composable
    private fun EventsScreen() {
        val state by viewModel.state.collectAsState()
        val filters by viewModel.filters.collectAsState()
        val allowedFilters by viewModel.allowedFilters.collectAsState()

        // The expand callback also fires on collapse with NOTHING_EXPANDED; that case is ignored
        // so collapsing a group never triggers a load.
        EventsScreenContent(
            map = state,
            filters = filters,
            allowedFilters = allowedFilters,
            onBackButtonClick = ::onBackButtonClicked,
            onGroupExpandClick = { index ->
                if (index != NOTHING_EXPANDED) viewModel.loadEventsOnDay(index)
            },
            onItemClick = ::onEventChosen,
            onClearFiltersClick = viewModel::clearFilters,
            onToEventTypeFilterSelectorClick = ::toEventTypeSelectFragment,
            onToEventTimeFilterSelectorClick = ::toEventTimeSelectFragment,
        )
    }

    /**
     * Stateless apart from the expanded-group index, taking all data and callbacks as parameters
     * so the preview can drive it with fixed values. The expanded index lives in remember state
     * inside the Scaffold body, so at most one day group is open at a time.
     */
    @Composable
    private fun EventsScreenContent(
        map: Map<DailyKey, StateFlow<DailyEvents>>,
        filters: EventFilters,
        allowedFilters: EventFilters,
        onBackButtonClick: () -> Unit,
        onGroupExpandClick: (Int) -> Unit,
        onItemClick: (CameraEvent) -> Unit,
        onClearFiltersClick: () -> Unit,
        onToEventTypeFilterSelectorClick: () -> Unit,
        onToEventTimeFilterSelectorClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Collects every day's visibility flow so a day that becomes visible or hidden recomposes
        // the screen.
        val visibilityStates =
            map.keys.associateWith { it.isVisible.collectAsState() }

        Scaffold(
            modifier = modifier,
            containerColor = colorResource(R.color.PlayerWhite),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(
                            onClick = { onBackButtonClick() },
                            content = {
                                Icon(
                                    painterResource(id = R.drawable.player_ic_arrow_forward_md),
                                    contentDescription = null,
                                    modifier = Modifier.graphicsLayer { rotationY = 180f },
                                )
                            },
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colorResource(R.color.PlayerWhite),
                    ),
                )
            },
        ) { paddingValues ->
            var expandedItem by remember { mutableIntStateOf(NOTHING_EXPANDED) }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                Column {
                    EventsFilterChips(
                        filters,
                        allowedFilters,
                        onClearFiltersClick,
                        onToEventTypeFilterSelectorClick,
                        onToEventTimeFilterSelectorClick
                    )

                    // The empty screen appears only when every visible day has loaded successfully
                    // with no events. With two empty days and one still Loading, the grid is
                    // shown. If no day is visible, all() is true and the empty screen is shown.
                    val visibleEvents = map.filterKeys { it.isVisible.value }
                    val allEmptyEvents = visibleEvents.values.all { stateFlow ->
                        stateFlow.value.let { it is DailyEvents.Success && it.result.isEmpty() }
                    }
                    if (allEmptyEvents) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            EmptyScreen(
                                emptyScreenIcon = R.drawable.player_emptyscreen_list_empty,
                                emptyScreenTitle = stringResource(R.string.player_events_filtered_empty_title),
                                emptyScreenSubtitle = stringResource(R.string.player_events_filtered_empty_description),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center)
                            )
                        }
                    } else {
                        // A non-empty filter set is passed as isFiltered to choose between the two
                        // empty-day rows.
                        EventsLazyGrid(
                            map,
                            visibilityStates,
                            !filters.isEmpty,
                            expandedItem,
                            { index ->
                                expandedItem = index
                                // Local state is updated first so the header redraws immediately;
                                // then the owner is notified, which may start loading that day.
                                onGroupExpandClick(index)
                            },
                            onItemClick
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun EventsFilterChips(
        filters: EventFilters,
        allowedFilters: EventFilters,
        onClearFiltersClick: () -> Unit,
        onToEventTypeFilterSelectorClick: () -> Unit,
        onToEventTimeFilterSelectorClick: () -> Unit,
    ) {
        val scrollState = rememberScrollState()
        Row(
            Modifier
                .horizontalScroll(scrollState)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A clear chip without text appears only when some filter differs from
            // EventFilters.empty.
            if (filters != EventFilters.empty) {
                SkyChip(
                    text = null,
                    onClick = onClearFiltersClick,
                    iconId = R.drawable.ic_x_clear,
                )
            }
            EventTimeChip(
                timeInterval = filters.timeInterval,
                onToEventTimeFilterSelectorClick = onToEventTimeFilterSelectorClick
            )

            // With zero or one allowed type there is nothing to choose, so the type chip is
            // hidden.
            if (allowedFilters.eventTypes.size > 1)
                EventTypeChip(
                    eventTypes = filters.eventTypes,
                    onToEventTypeFilterSelectorClick = onToEventTypeFilterSelectorClick
                )
        }
    }

    @Composable
    private fun EventTypeChip(
        eventTypes: List<EventType>,
        onToEventTypeFilterSelectorClick: () -> Unit
    ) {
        // Selected type names are localized and joined with ", ", then put into the labelled
        // format string. With two types this gives something like "label: A, B"; with none the
        // plain label is used. The variant is REGULAR when no type is selected, SELECTED for the
        // CORE_IS type set and BRAND otherwise.
        SkyChip(
            text = eventTypes
                .map { stringResource(it.nameId) }
                .joinToString()
                .takeIf { eventTypes.isNotEmpty() }
                ?.let {
                    stringResource(
                        R.string.player_events_filter_kind_type_semicolon,
                        it
                    )
                } ?: stringResource(R.string.player_events_filter_kind_type),
            onClick = onToEventTypeFilterSelectorClick,
            chipVariant = if (eventTypes.isEmpty())
                SkyChipVariant.REGULAR
            else if (args.eventTypeSet == EventTypeSet.CORE_IS)
                SkyChipVariant.SELECTED
            else
                SkyChipVariant.BRAND,
        )
    }

    @Composable
    private fun EventTimeChip(
        timeInterval: TimeInterval,
        onToEventTimeFilterSelectorClick: () -> Unit
    ) {
        // An unspecified interval shows the plain label; otherwise both ends are formatted as date
        // and time.
        val text =
            if (timeInterval.isUnspecified) {
                stringResource(R.string.player_events_filter_kind_time)
            } else {
                val hhMM = SimpleDateFormat("HH:mm", Locale.getDefault())
                .apply {
                    // Both formatters use UTC, so the chip text does not shift with the device
                    // time zone.
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val ddMM = SimpleDateFormat("dd.MM", Locale.getDefault())
                    .apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                val startDate = ddMM.format(timeInterval.startTime)
                val endDate = ddMM.format(timeInterval.endTime)

                val startTime = hhMM.format(timeInterval.startTime)
                val endTime = hhMM.format(timeInterval.endTime)
                // Days are compared by their formatted day and month. From 23:30 on 01.02 to 00:30
                // on 02.02 uses the two-day format with a time and date for each end. From 10:00
                // to 12:00 on 01.02 uses the one-day format with the date shown once.
                if (startDate != endDate) {
                    stringResource(
                        R.string.player_events_filter_kind_time_different_days,
                        startTime, startDate, endTime, endDate
                    )
                }
                else {
                    stringResource(
                        R.string.player_events_filter_kind_time_one_day,
                        startDate, startTime, endTime
                    )
                }
            }
        // The variant follows the same rule as the type chip: REGULAR when unset, SELECTED for
        // CORE_IS, BRAND otherwise.
        SkyChip(
            text = text,
            onClick = onToEventTimeFilterSelectorClick,
            chipVariant = if (timeInterval.isUnspecified)
                SkyChipVariant.REGULAR
            else if (args.eventTypeSet == EventTypeSet.CORE_IS)
                SkyChipVariant.SELECTED
            else
                SkyChipVariant.BRAND,
        )
    }

    @Composable
    private fun EventsLazyGrid(
        map: Map<DailyKey, StateFlow<DailyEvents>>,
        visibilityStates: Map<DailyKey, State<Boolean>>,
        isFiltered: Boolean,
        expandedItem: Int,
        onExpandedChange: (Int) -> Unit,
        onItemClick: (CameraEvent) -> Unit,
    ) {
        // Each day's flow is collected here so Loading, Success and Failed changes for any day
        // recompose the grid.
        val grouped =
            map.mapValues { (_, stateFlow) -> stateFlow.collectAsState() }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 0.dp,
            ),
        ) {
            // The index counts every key in map order, hidden days included. It is therefore
            // stable for a given day and is what reaches loadEventsOnDay, not the visible row
            // position.
            grouped.keys.forEachIndexed { index, key ->
                if (visibilityStates[key]?.value == true) {
                    grouped[key]?.let {
                        eventCollapsibleItem(
                            index = index,
                            key = key.displayName,
                            isFiltered = isFiltered,
                            expanded = expandedItem == index,
                            setExpandedItem = onExpandedChange,
                            dailyEvents = it.value,
                            onItemClick = onItemClick,
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds one full-width header for a day and, only while that day is expanded, the rows below
     * it: event cells, a failure message or placeholder rows, depending on the load state.
     */
    private fun LazyGridScope.eventCollapsibleItem(
        index: Int,
        key: String,
        isFiltered: Boolean,
        expanded: Boolean,
        setExpandedItem: (Int) -> Unit,
        dailyEvents: DailyEvents,
        onItemClick: (CameraEvent) -> Unit,
    ) {
        // maxLineSpan makes the header take the whole row of the two-column grid.
        item(span = { GridItemSpan(maxLineSpan) }) {
            val badge = if (dailyEvents is DailyEvents.Success) {
                val total = dailyEvents.result.size
                // Counts below MAX_INTERCOMS_IN_BADGE are shown as digits; 99 gives "99" and 100
                // or more shows the "too many" string. Days that are not loaded get no badge.
                if (total < MAX_INTERCOMS_IN_BADGE) "$total"
                else stringResource(R.string.player_events_too_many_items)
            } else null

            ExpandableItem(
                id = index,
                title = key,
                expanded = expanded,
                onClickExpand = {
                    setExpandedItem(if (expanded) NOTHING_EXPANDED else index)
                },
                badge = badge,
            ) {}
        }
        if (expanded) {
            if (dailyEvents is DailyEvents.Success) {
                val filtered = dailyEvents.result

                if (filtered.isNotEmpty()) {
                    // Each event takes one grid cell, two per row. Lazy grid keys must be unique,
                    // and since only one day is expanded, event ids only need to be unique within
                    // that day.
                    itemsIndexed(
                        items = filtered,
                        key = { _, event: CameraEvent -> event.id }
                    ) { index, event ->
                        EventItemContent(filtered, this@EventsFragment, onItemClick)(this, index)
                    }
                } else if (isFiltered) item(span = { GridItemSpan(2) }) {
                } else item(span = { GridItemSpan(2) }) {
                }
            } else if (dailyEvents is DailyEvents.Failed) {
                // Shows the failure reason from the view model, or a generic error text when the
                // reason is null.
                item(span = { GridItemSpan(2) }) {
                    Box(Modifier.fillMaxWidth()) {
                        EmptyScreen(
                            emptyScreenIcon = R.drawable.player_emptyscreen_list_empty,
                            emptyScreenTitle = stringResource(R.string.player_events_filtered_empty_title),
                            emptyScreenSubtitle = dailyEvents.reason ?: stringResource(R.string.player_events_error_description),
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center)
                        )
                    }
                }
            } else if (dailyEvents is DailyEvents.Loading) {
                item(span = { GridItemSpan(2) }) {
                }
            }
        }
    }

    /**
     * Closes the dialog without posting a result.
     */
    fun onBackButtonClicked() {
        dismiss()
    }

    fun onEventChosen(event: CameraEvent) {
        // The result is set before dismissing so the listener on REQUEST_KEY receives the chosen
        // event wrapped in IntercomEventResult under RESULT_KEY.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to IntercomEventResult(event))
        )
        dismiss()
    }

    @Preview
    @Composable
    private fun EventsScreenPreview(
        @PreviewParameter(EventPreviewParameterProvider::class) parameters: EventPreviewParameterProvider.EventPreviewParameters
    ) {
        // Renders the stateless content with provider data and callbacks that do nothing.
        EventsScreenContent(
            map = parameters.state,
            filters = parameters.filters,
            allowedFilters = parameters.allowedFilters,
            onBackButtonClick = {},
            onGroupExpandClick = {},
            onItemClick = {},
            onClearFiltersClick = {},
            onToEventTypeFilterSelectorClick = {},
            onToEventTimeFilterSelectorClick = {}
        )
    }

    /**
     * Passes the current selection and the allowed types. The dialog is shown on
     * parentFragmentManager so its result reaches the listener registered in onViewCreated.
     */
    fun toEventTypeSelectFragment() {
        EventTypeSelectFragment.newInstance(
            EventTypeSelectFragment.EventTypeSelectParams(
                viewModel.filters.value.eventTypes,
                viewModel.allowedFilters.value.eventTypes,
            )
        ).show(parentFragmentManager, "EventTypeSelectFragment")
    }
    fun toEventTimeSelectFragment() {
        // The selector starts from the current time filter when one is set, otherwise from the
        // allowed interval; the allowed interval is always passed as the second argument.
        val (filter, allowed) = viewModel.filters.value.timeInterval to viewModel.allowedFilters.value.timeInterval
        EventTimeSelectFragment.newInstance(
            EventTimeSelectFragment.EventTimeSelectParams(
                filter.takeIf { !it.isUnspecified } ?: allowed, allowed
            )
        ).show(parentFragmentManager, "EventTimeSelectFragment")
    }

    companion object {

        private const val CAMERA_EVENT_KEY = "CAMERA_EVENT_KEY"

        /**
         * Params go into the arguments bundle, so the fragment can be recreated with them and args
         * can read them back.
         */
        @JvmStatic
        fun newInstance(
            params: IntercomEventParams,
        ) = EventsFragment().apply {
            arguments = bundleOf(CAMERA_EVENT_KEY to params)
        }

        /**
         * Threshold at which the day badge switches from a number to the "too many" text.
         */
        private const val MAX_INTERCOMS_IN_BADGE = 100

        /**
         * Callers listen with REQUEST_KEY and read an IntercomEventResult from RESULT_KEY.
         */
        const val REQUEST_KEY = "EventListRequestKey"
        const val RESULT_KEY = "EventListResultKey"

        /**
         * Sentinel for "no group expanded"; it is negative, so it can never equal a real index.
         */
        private const val NOTHING_EXPANDED = -1
    }

    /**
     * Serializable so it can be stored in the arguments Bundle by newInstance.
     */
    data class IntercomEventParams(
        val startTime: Long,
        val endTime: Long,
        val cameraId: String,
        val eventTypeSet: EventTypeSet,
        val headers: Map<String, String> = mapOf(),
    ) : Serializable

    /**
     * Serializable so it can be put into the result Bundle by onEventChosen.
     */
    data class IntercomEventResult(
        val cameraEvent: CameraEvent
    ) : Serializable
}
