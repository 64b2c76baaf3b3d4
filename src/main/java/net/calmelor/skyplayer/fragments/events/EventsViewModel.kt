/*
 * Keeps camera events for a time range, grouped by day, and exposes them as one StateFlow per day
 * together with the active and allowed filters. initialize must run first: it sets the range,
 * camera and type set, builds NotLoaded day keys and publishes one flow per key. loadEventsOnDay
 * fetches a single day on the IO dispatcher and merges the results into allEvents, including
 * events whose date falls on a different day. Every filter change is emitted to _eventFilters. A
 * collector started in init re-filters allEvents on each emission and pushes each day into its
 * flow, so allEvents stays unfiltered and state carries the filtered view.
 */
package net.calmelor.skyplayer.fragments.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getStringDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import net.calmelor.skyplayer.SkyPlayerDependencies
import net.calmelor.skyplayer.TimeInterval
import net.calmelor.skyplayer.localDate
import net.calmelor.skyplayer.toTimeInterval
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.DailyEvents
import net.calmelor.skyplayer.models.DailyKey
import net.calmelor.skyplayer.models.EventFilters
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.eventTypeValue
import net.calmelor.skyplayer.models.findKey

class EventsViewModel : ViewModel() {

    /**
     * These stay null until initialize runs; loadEventsOnDay returns early without a cameraId, and
     * getTimestampLimitsByDayIndex throws without the times.
     */
    private var cameraId: String? = null
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Decides the allowed types, the default type and how each event's type is read when
     * filtering.
     */
    internal var eventTypeSet = EventTypeSet.DEFAULT
        private set

    /**
     * The unfiltered per-day data: loadEventsOnDay writes it, and the filter collector only reads
     * it.
     */
    private val allEvents: MutableMap<DailyKey, DailyEvents> = mutableMapOf()

    private val _allowedFilters = MutableStateFlow(EventFilters.empty)
    val allowedFilters: StateFlow<EventFilters> = _allowedFilters

    /**
     * Has no replay, so only collectors already subscribed see an emission; filters keeps the
     * latest value through stateIn.
     */
    private val _eventFilters: MutableSharedFlow<EventFilters> = MutableSharedFlow()

    val filters: StateFlow<EventFilters> = _eventFilters.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        EventFilters.empty
    )

    /**
     * The map is replaced only in initialize; after that, updateDay changes each day's
     * MutableStateFlow in place, so a day's collectors see updates without the map changing.
     */
    private val _state = MutableStateFlow<Map<DailyKey, MutableStateFlow<DailyEvents>>>(emptyMap())
    val state = _state
        as StateFlow<Map<DailyKey, StateFlow<DailyEvents>>>

    init {
        collectWithFilters()
    }

    fun initialize(
        startTime: Long,
        endTime: Long,
        cameraId: String,
        eventTypeSet: EventTypeSet
    ) {
        this.startTime = startTime
        this.endTime = endTime
        this.cameraId = cameraId
        this.eventTypeSet = eventTypeSet
        // Example: startTime 0 and endTime 216,000,000 give the timestamps 216,000,000,
        // 129,600,000, 43,200,000 and 0 before distinct().
        val data = prepareEmptyGroups(startTime, endTime)
        viewModelScope.launch {
            allEvents.putAll(data)
            // Each day gets its own flow here, and updateDay ignores any key that is not in this
            // map.
            _state.emit(data.map { it.key to MutableStateFlow<DailyEvents>(it.value) }.toMap())
            _allowedFilters.emit(
                EventFilters(getAllowedEventTypes(), TimeInterval(startTime, endTime).fromUtc())
            )
        }
    }

    /**
     * Events are sorted newest first and grouped by their start date string; a group is marked
     * sideLoaded when its date differs from forKey, the day that was requested.
     */
    private fun prepareGroups(list: List<CameraEvent>, forKey: String?) =
        list.sortedByDescending { it.startTimeLong }
            .groupBy { getStringDate(it.startTimeDate) }
            .map { it.key to DailyEvents.Success(it.value, sideLoaded = it.key != forKey) }
            .toMap()

    /**
     * Steps back from endTime one day (86,400,000 ms) at a time to startTime, and adds startTime
     * itself. distinct() merges timestamps that produce the same key.
     */
    private fun prepareEmptyGroups(startTime: Long, endTime: Long) =
        ((endTime downTo startTime step 24 * 60 * 60 * 1000L) + startTime)
            .map { DailyKey.create(it) }.distinct().associateWith { DailyEvents.NotLoaded }

    fun loadEventsOnDay(dayIndex: Int) = viewModelScope.launch(Dispatchers.IO) {
        val cameraId = cameraId ?: return@launch
        // Index 0 is the day that contains endTime, and higher indexes step back one day at a
        // time.
        val (start, end) = getTimestampLimitsByDayIndex(dayIndex)
        val dateKey = getStringDate(Date(start))
        // Returns when the requested date does not match any key created by initialize.
        val dailyKey = findKey(allEvents.keys, dateKey) ?: return@launch

        // Days that are already loaded or loading are not fetched again.
        val skip = synchronized(allEvents) {
            // Checking and marking Loading inside one lock stops two concurrent calls for the same
            // day from both starting a load.
            val current = allEvents[dailyKey]
            if (current?.isLoaded == true || current == DailyEvents.Loading) {
                true
            } else {
                allEvents[dailyKey] = DailyEvents.Loading
                false
            }
        }
        if (skip) {
            return@launch
        }
        val source = requireNotNull(SkyPlayerDependencies.eventSource) {
            "SkyPlayerDependencies was not initialized"
        }
        updateDay(_state, dailyKey, DailyEvents.Loading)

        val result = source.load(start, end, cameraId)
        if (result.isSuccess) {
            val list = result.getOrThrow()
            // An empty result marks the day as an empty Success; prepareGroups then returns no
            // groups, so the loop below does nothing.
            if (list.isEmpty()) {
                val newItems = DailyEvents.Success(emptyList(), sideLoaded = false)
                allEvents[dailyKey] = newItems
                updateDay(_state, dailyKey, newItems)
            }
            val newData = prepareGroups(list, dateKey)

            for (entry in newData) {
                val key = findKey(allEvents.keys, entry.key) ?: continue
                // The flag tells tryMerge whether this group belongs to a day other than the one
                // requested.
                val merged = entry.value.tryMerge(allEvents[key], dailyKey != key)
                allEvents[key] = merged
                updateDay(_state, key, merged)
            }
            // Re-emitting the current filters makes the collector apply them to the new data, and
            // the allowed types are refreshed because CORE_IS derives them from loaded events.
            invalidateFilters()
        } else {
            result.exceptionOrNull()?.let {
                val failed = DailyEvents.Failed(it.message)
                allEvents[dailyKey] = failed
                updateDay(_state, dailyKey, failed)
            }
        }
    }

    /**
     * Each update copies filters.value, so only the changed field differs from the latest emitted
     * filters.
     */
    fun updateTypeFilter(types: List<EventType>) = viewModelScope.launch {
        _eventFilters.emit(
            filters.value.copy(eventTypes = types)
        )
    }

    fun updateTimeIntervals(startTime: Long, endTime: Long) = viewModelScope.launch {
        _eventFilters.emit(
            filters.value.copy(timeInterval = TimeInterval(startTime, endTime))
        )
    }

    fun updateTimeIntervals(timeInterval: TimeInterval) = viewModelScope.launch {
        _eventFilters.emit(
            filters.value.copy(timeInterval = timeInterval)
        )
    }

    /**
     * The collector compares by identity, so only this exact EventFilters.empty instance shows
     * every day unfiltered.
     */
    fun clearFilters() {
        viewModelScope.launch {
            _eventFilters.emit(EventFilters.empty)
        }
    }

    private fun invalidateFilters() = viewModelScope.launch {
        _eventFilters.emit(filters.value)
        _allowedFilters.emit(
            _allowedFilters.value.copy(
                eventTypes = getAllowedEventTypes(),
            )
        )
    }

    /**
     * CORE_IS collects the distinct types found in loaded Success days, LK_PRO_IS lists the enum
     * entries for that set, and the other sets allow no types.
     */
    private fun getAllowedEventTypes() = when (eventTypeSet) {
        EventTypeSet.DEFAULT -> listOf()
        EventTypeSet.CORE_IS -> allEvents.values
            .mapNotNull { ((it as? DailyEvents.Success)?.result?.mapNotNull { it.eventTypeValue }) }
            .flatten()
            .distinct()
        EventTypeSet.LK_IS -> listOf()
        EventTypeSet.LK_PRO_IS -> EventType.entries.filter { it.typeSet == eventTypeSet }
        EventTypeSet.NONE -> listOf()
    }

    fun getDefaultEventType() = when (eventTypeSet) {
        EventTypeSet.DEFAULT -> EventType.DEFAULT
        EventTypeSet.CORE_IS -> EventType.MOVEMENT
        EventTypeSet.LK_IS -> EventType.IS_MOVEMENT
        EventTypeSet.LK_PRO_IS -> EventType.IS_PRO_MOVEMENT
        EventTypeSet.NONE -> EventType.DEFAULT
    }

    private fun collectWithFilters() {
        viewModelScope.launch(Dispatchers.Default) {
            _eventFilters.collect { filters ->
                if (filters !== EventFilters.empty) {
                    allEvents.entries.forEach {
                        var events = it.value

                        if (events is DailyEvents.Success) {
                            // Drop events outside the selected types and strictly outside the time interval
                            events = DailyEvents.Success(events.result.filterNot { event ->
                                (!filters.eventTypes.contains(event.eventTypeValue(eventTypeSet)) && filters.eventTypes.isNotEmpty())
                                        || event.startTimeLong < filters.timeInterval.toUtc().startTime
                                        || event.endTimeLong > filters.timeInterval.toUtc().endTime
                            }, sideLoaded = events.sideLoaded)
                        }
                        // A day is visible only when its timestamp lies within the filter interval
                        // taken as whole days.
                        it.key.changeVisibility(
                            filters.timeInterval.dailyNoTime()
                                .contains(it.key.timestampValue)
                        )
                        // Only the filtered copy goes to state; allEvents is untouched, so
                        // widening the filters brings the events back.
                        updateDay(_state, it.key, events)
                    }
                } else {
                    // With the empty filter, every day is shown with its stored data as it is.
                    allEvents.entries.forEach {
                        it.key.changeVisibility(true)
                        updateDay(_state, it.key, it.value)
                    }
                }
            }
        }
    }

    private fun getTimestampLimitsByDayIndex(index: Int): TimeInterval {
        val start = startTime ?: throw IllegalArgumentException("Possible forgot to call EventsViewModel.initialize?")
        val end = endTime ?: throw IllegalArgumentException("Possible forgot to call EventsViewModel.initialize?")
        val timezone = TimeZone.currentSystemDefault()
        // Example: index 2 takes endTime's local date in the system time zone, steps back two days
        // and spans that whole day. For index 0 the end is cut to endTime, and any start before
        // startTime is clamped to startTime.
        val base = end.localDate(timezone).minus(index, DateTimeUnit.DAY).toTimeInterval(timezone)
        val interval = if (index == 0) base.copy(endTime = end) else base
        return if (interval.startTime < start) (
                interval.copy(startTime = start)
                ) else (
                interval
                )
    }

    private suspend fun updateDay(
        days: StateFlow<Map<DailyKey, MutableStateFlow<DailyEvents>>>,
        key: DailyKey,
        events: DailyEvents
    ) {
        // A key with no flow in the map is silently ignored.
        days.value[key]?.emit(events)
    }

    override fun onCleared() {
        DailyKey.forgetKeys()
        super.onCleared()
    }
}
