/*
 * Connects a lazily built WebRTC client to the player UI and filters camera events for drawing on
 * a time bar. Client callbacks post connection, voice, mic level and live-stream availability into
 * LiveData. Event lists enter through setAvailableFilterTypes, which rebuilds the filter state and
 * starts setFilteredEvents; that step filters by the selected types under a mutex on the IO
 * dispatcher, then thins each type by a time window tied to timeBarScale. The bottom-sheet
 * selection is saved as enum names in SharedPreferences and read back by initEventFilter, and UI
 * actions are forwarded to an optional analytics listener.
 */
package net.calmelor.skyplayer.fragments

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeFilterState
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.FilterSource
import net.calmelor.skyplayer.models.eventTypeValue
import net.calmelor.skyplayer.webrtc.WebRtcClient
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientState
import net.calmelor.skyplayer.webrtc.models.ptz.PtzCommand
import net.calmelor.skyplayer.webrtc.models.voice.WebRtcVoiceState
import org.webrtc.EglBase
import org.webrtc.VideoSink

internal class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    // состояние WebRTC
    private val _webrtcClientState = MutableLiveData<WebRtcClientState>()
    val webrtcClientState: LiveData<WebRtcClientState> = _webrtcClientState 

    // состояние голосовой связи WebRTC
    private val _webrtcVoiceState = MutableLiveData<WebRtcVoiceState>()
    val webrtcVoiceState: LiveData<WebRtcVoiceState> = _webrtcVoiceState 
    
    // уровень громкости микрофона
    private val _audioLevelState = MutableLiveData<Float>()
    val audioLevelState: LiveData<Float> = _audioLevelState 
    
    // наличие WebRTC LiveStream
    private val _webRtcLiveAvailability = MutableLiveData<Boolean>()
    val webRtcLiveAvailability: LiveData<Boolean> = _webRtcLiveAvailability

    /**
     * Holds the type list, the types present in the current events and the user's selection;
     * setFilteredEvents reads the selection from here.
     */
    private val _eventFilterState: MutableStateFlow<EventTypeFilterState> =
        MutableStateFlow(EventTypeFilterState())
    val eventFilterState: StateFlow<EventTypeFilterState> =
        _eventFilterState.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so emit waits for current collectors, and a
     * value emitted while nothing collects is lost.
     */
    private val _openMovementCommand = MutableSharedFlow<Unit>() 
    val openMovementCommand = _openMovementCommand.asSharedFlow()

    private val _showMessageCommand = MutableSharedFlow<String>() 
    val showMessageCommand = _showMessageCommand.asSharedFlow()

    private val _showPlayerError = MutableSharedFlow<String>() 
    /**
     * Each collector sees an error message only when it differs from the one before it, so a
     * repeated error is shown once.
     */
    val showPlayerError = _showPlayerError.distinctUntilChanged()

    private val _eventsInfo = MutableStateFlow<List<CameraEvent>>(emptyList())
    val eventsInfo: StateFlow<List<CameraEvent>> = _eventsInfo.asStateFlow()

    private val prefs: SharedPreferences =
        application.getSharedPreferences(PLAYER_PREFS_KEY, Context.MODE_PRIVATE)

    /**
     * Replaced whole by setAvailableFilterTypes and only read by setFilteredEvents on the IO
     * dispatcher.
     */
    private var allEvents = emptyList<CameraEvent>()
    private var defaultEventType: EventType = EventType.DEFAULT
    private var eventTypeSet: EventTypeSet = EventTypeSet.DEFAULT
    /**
     * Divides DEFAULT_DRAW_WINDOW, so a larger scale gives a shorter window and more events drawn.
     */
    private var timeBarScale = 1f

    /**
     * Latches to true once any non-empty event list arrives and is never set back to false here.
     */
    var isExistsEvents = false
        private set
    /**
     * Key is the EventType ordinal, or -1 for events whose type id maps to no type. Each list
     * holds the sorted start times of events already accepted for drawing, so those events stay
     * drawn across later runs until the scale changes.
     */
    private var acceptedTimesCache = emptyMap<Int, MutableList<Long>>()
    /**
     * Serializes filter runs with the cache reset in updateTimeBarScale, so a run never sees a
     * half-replaced cache or scale.
     */
    private val filterMutex = Mutex()
    internal var analyticsListener: AnalyticsListener? = null
    internal var hasReportShown: Boolean = false

    /**
     * Each callback is a method reference to a handler below that only posts the value into
     * LiveData.
     */
    private val webRtcClient: WebRtcClient by lazy { 
        WebRtcClient(
            context = application.applicationContext,
            clientState = ::handleWebRtcClientState,
            voiceState = ::handleWebRtcVoiceState,
            audioLevel = ::handleWebRtcAudioLevel,
            liveAvailability = ::handleWebRtcLiveAvailability
        )
    }

    private fun setTimeBarScale(value: Float) {
        // Example: 0.25 is stored as 0.5, so the draw window is at most 3,000,000.
        this.timeBarScale = value.coerceAtLeast(0.5f)
    }

    override fun onCleared() {
        // Disconnects before the scope and base class are torn down.
        webRtcClient.disconnect()
        super.onCleared()
    }

    /** подключение к WebRTC по переданному URL */
    fun connectWebRtcClient(url: String) {
        webRtcClient.connect(url)
    }

    /** отключение клиента WebRTC */
    fun disconnectWebRtcClient() {
        webRtcClient.disconnect()
    }

    /** включение/выключение локального аудио-потока клиента */
    fun toggleWebrtcLocalVoice(isEnabled: Boolean) {
        webRtcClient.toggleLocalVoice(isEnabled)
    }

    /** включение/выключение удалённого потока */
    fun toggleRemoteStream(isEnabled: Boolean) {
        webRtcClient.toggleRemoteStream(isEnabled)
    }

    /** установка VideoSink для удаленного видеопотока */
    fun setVideoSink(sink: VideoSink) {
        webRtcClient.setVideoSink(sink)
    }

    /** отправка команды управления камерой */
    fun moveCamera(
        command: PtzCommand
    ) {
        webRtcClient.moveCamera(command)
    }

    /**
     * Offers every type of the set in enum order and restores the saved selection. Names no longer
     * in EventType are dropped.
     */
    fun initEventFilter(eventTypeSet: EventTypeSet) = viewModelScope.launch {
        val defaultSelection = EventType.entries.filter { it.typeSet == eventTypeSet }
        val currentState = eventFilterState.value
        val updated = currentState.copy(
            eventTypes = defaultSelection,
            hasStorage = true,
            selectedEventTypes = getSelection()
        )
        _eventFilterState.emit(updated)
    }

    fun setAvailableFilterTypes(eventTypeSet: EventTypeSet, list: Collection<CameraEvent>) =
        viewModelScope.launch {
            allEvents = list.toList()
            this@PlayerViewModel.eventTypeSet = eventTypeSet
            // Chosen before the mapping below, because unknown type ids fall back to this type.
            defaultEventType = getDefaultEventType(eventTypeSet)

            // Once true, this stays true even if a later list is empty.
            isExistsEvents = isExistsEvents || allEvents.isNotEmpty()

            val allTypes = EventType.entries.filter { it.typeSet == eventTypeSet }
            // Maps each raw type id to the EventType that lists it. If two types of the set share
            // an id, the later one wins.
            val eventTypeId2EventType = allTypes
                .flatMap { type -> type.typeIds.map { eventType -> eventType to type } }
                .toMap()
            // Example: ids that no type claims count as the default type, so that type appears in
            // range.
            val availableTypes = list
                .map { eventTypeId2EventType[it.type] ?: defaultEventType }
                .toSet()
            // The sort is stable, so types present in the events come first and each group keeps
            // enum order.
            val sortedTypes = allTypes.sortedByDescending { it in availableTypes }
            val currentState = eventFilterState.value
            val updated = currentState.copy(
                eventTypes = sortedTypes,
                hasCameraEvents = list.isNotEmpty(),
                eventTypesInRange = availableTypes
            )
            _eventFilterState.emit(updated)
            // Starts its own coroutine; it reads the state just emitted because emitting to a
            // StateFlow sets the value at once.
            setFilteredEvents()
        }
        
    // переключение выбранных типов событий
    fun toggleEventTypeSelection(
        type: EventType, 
        source: FilterSource = FilterSource.BOTTOM_SHEET
    ) = viewModelScope.launch {
        when (source) {
            FilterSource.BOTTOM_SHEET -> analyticsListener?.onEventFilterBottomSheetClick(type.label)
            FilterSource.FILTER -> analyticsListener?.onEventFilterClick(type.label)
        }
        // update retries the lambda if another writer changed the state meanwhile, so concurrent
        // toggles are not lost.
        _eventFilterState.update { current ->
            val newSelection =
                if (current.selectedEventTypes.contains(type)) {
                    current.selectedEventTypes - type
                } else {
                    current.selectedEventTypes + type
                }
            current.copy(selectedEventTypes = newSelection)
        }
        setFilteredEvents()
    }
    
    fun resetEventTypeSelection(source: FilterSource = FilterSource.BOTTOM_SHEET) = viewModelScope.launch {
        when (source) {
            FilterSource.BOTTOM_SHEET -> analyticsListener?.onEventFilterBottomSheetClick("reset")
            FilterSource.FILTER -> analyticsListener?.onEventFilterClick("reset")
        }
        // An empty selection makes setFilteredEvents pass every event through.
        _eventFilterState.emit(eventFilterState.value.copy(selectedEventTypes = emptySet()))
        setFilteredEvents()
        // Only the bottom sheet writes the empty selection to preferences; a reset from the filter
        // changes just the screen.
        if (source == FilterSource.BOTTOM_SHEET) saveSelection()
    }

    fun selectAllEventTypes(source: FilterSource = FilterSource.BOTTOM_SHEET) = viewModelScope.launch {
        when (source) {
            FilterSource.BOTTOM_SHEET -> analyticsListener?.onEventFilterBottomSheetClick("all")
            FilterSource.FILTER -> analyticsListener?.onEventFilterClick("all")
        }
        // Selects only the types present in the current events, not every type of the set.
        _eventFilterState.emit(eventFilterState.value.copy(selectedEventTypes = eventFilterState.value.eventTypesInRange))
        setFilteredEvents()
    }

    /**
     * Stores enum names, which getSelection parses back; apply writes to disk asynchronously.
     */
    fun saveSelection() {
        val selectedEventNames = _eventFilterState.value.selectedEventTypes
            .map(EventType::name).toSet()
        val selectedEventLabels = _eventFilterState.value.selectedEventTypes
            .map(EventType::label).toSet()
        prefs.edit().putStringSet(EVENT_TYPE_IDS_KEY, selectedEventNames).apply()
        analyticsListener?.onEventFilterBottomSaved(selectedEventLabels)
    }

    fun openMovementScreen() = viewModelScope.launch {
        _openMovementCommand.emit(Unit)
    }

    fun showMessage(msg: String) = viewModelScope.launch {
        _showMessageCommand.emit(msg)
    }

    fun showPlayerError(msg: String) = viewModelScope.launch {
        _showPlayerError.emit(msg)
    }

    fun setFilteredEvents() = viewModelScope.launch {
        filterMutex.withLock {
            withContext(Dispatchers.IO) {
                val selectedEventTypes = _eventFilterState.value.selectedEventTypes
                // An event whose type value is null counts as the default type. Example: with
                // MOVEMENT selected in CORE_IS, such an event passes.
                val filteredEvents = allEvents.asSequence().filter { event ->
                    if (selectedEventTypes.isEmpty()) true
                    else event.eventTypeValue(eventTypeSet)
                        ?.let { selectedEventTypes.contains(it) }
                        ?: selectedEventTypes.contains(defaultEventType)
                }.toList()
                _eventsInfo.emit(filterForDraw(filteredEvents))
            }
        }
    }

    // когда таймбар приближается, отрисовывать все события становится нереально
    // будем рисовать событие, только если между ним и соседними отрисованными событиями того же типа
    // проходит DEFAULT_DRAW_WINDOW / timeBarScale времени
    private fun filterForDraw(events: List<CameraEvent>): List<CameraEvent> {
        // Example: at scale 2 the window is 1,500,000 / 2 = 750,000, in the same units as
        // startTimeLong.
        val window = DEFAULT_DRAW_WINDOW / timeBarScale
        // The map is copied here and each list is copied on first use, so the old cache is left
        // unchanged until the swap at the end.
        val newAcceptedTimesCache = acceptedTimesCache.toMutableMap()
        val eventTypeId2EventType = EventType.entries
            .filter { it.typeSet == eventTypeSet }
            .flatMap { type -> type.typeIds.map { eventType -> eventType to type } }
            .toMap()
        return events.groupBy { eventTypeId2EventType[it.type] }.flatMap { (type, typeEvents) ->
            val typeId = type?.ordinal ?: -1
            var typeCache = newAcceptedTimesCache.getOrPut(typeId) { mutableListOf() }
            // Same object means getOrPut found an existing list from the old cache, which must be
            // copied before it is changed.
            if (newAcceptedTimesCache[typeId] === acceptedTimesCache[typeId]) {
                typeCache = typeCache.toMutableList()
                newAcceptedTimesCache[typeId] = typeCache
            }
            typeEvents.sortedBy(CameraEvent::startTimeLong).map { event ->
                val eventTime = event.startTimeLong
                val searchResult = typeCache.binarySearch(eventTime)
                val isCached = searchResult >= 0
                // A negative binarySearch result is minus the insertion point minus one; example:
                // -3 gives index 2.
                val index = if (isCached) searchResult else -searchResult - 1
                // Example: cache [0, 2,000,000], window 1,500,000. At 1,000,000 the index is 1 and
                // the earlier neighbour is 1,000,000 away, so it is not drawn. At 4,000,000 the
                // index is 2 and the gap is 2,000,000, so it is drawn.
                val hasSameEventBefore = typeCache.getOrNull(index - 1)?.let {
                    eventTime - it < window
                } ?: false
                // A cached time sits at index itself, so its later neighbour is at index + 1. An
                // uncached time's later neighbour is at the insertion point.
                val hasSameEventAfter = typeCache.getOrNull(if (isCached) index + 1 else index)?.let {
                    it - eventTime < window
                } ?: false
                val shouldDraw = !hasSameEventBefore && !hasSameEventAfter
                if (shouldDraw && !isCached) {
                    // Insertion keeps the list sorted, so later events of this batch are also
                    // measured against this one.
                    typeCache.add(index, eventTime)
                }
                // Sets the flag on the event object itself, so the same object in allEvents
                // carries it too.
                event.apply { drawEvent = shouldDraw }
            }
        }.also { acceptedTimesCache = newAcceptedTimesCache }
    }

    private fun getSelection(): Set<EventType> {
        val saved = prefs.getStringSet(EVENT_TYPE_IDS_KEY, emptySet()) ?: emptySet()
        // Names that valueOf rejects are skipped rather than failing the whole read.
        return saved.mapNotNull {
            runCatching { EventType.valueOf(it) }
                .getOrNull()
        }.toSet()
    }

    /** обработчик изменения состояния соединения WebRTC */
    private fun handleWebRtcClientState(
        webRtcClientState: WebRtcClientState
    ) {
        // postValue works from any thread; several values posted before the main thread runs may
        // leave only the latest.
        _webrtcClientState.postValue(webRtcClientState)
    }

    /** обработчик изменения состояния аудио-чата WebRTC */
    private fun handleWebRtcVoiceState(
        webRtcVoiceState: WebRtcVoiceState
    ) {
        _webrtcVoiceState.postValue(webRtcVoiceState)
    }

    /** обработчик изменения уровня громкости микрофона */
    private fun handleWebRtcAudioLevel(
        audioLevel: Float
    ) {
        _audioLevelState.postValue(audioLevel)
    }

    /** обработчик изменения наличия WebRTC LiveStream */
    private fun handleWebRtcLiveAvailability(
        isAvailable: Boolean
    ) {
        _webRtcLiveAvailability.postValue(isAvailable)
    }

    /** получить контекст EglBase */
    fun getEglBaseContext(): EglBase.Context {
        return webRtcClient.eglBaseContext
    }

    /**
     * Events with an unknown type id are treated as this type in filtering and in the in-range
     * set.
     */
    private fun getDefaultEventType(eventTypeSet: EventTypeSet) = when (eventTypeSet) {
        EventTypeSet.CORE_IS -> EventType.MOVEMENT
        EventTypeSet.LK_IS -> EventType.IS_MOVEMENT
        EventTypeSet.LK_PRO_IS -> EventType.IS_PRO_MOVEMENT
        else -> EventType.DEFAULT
    }

    fun updateTimeBarScale(scale: Float) {
        // Rescaling applies only to LK_PRO_IS; other sets keep the scale set so far.
        if (eventTypeSet != EventTypeSet.LK_PRO_IS || scale == timeBarScale) return

        viewModelScope.launch {
            filterMutex.withLock {
                // The cache is cleared with the scale because times accepted under the old window
                // would hide events under the new one.
                acceptedTimesCache = emptyMap()
                setTimeBarScale(scale)
            }
            // Runs after the lock is released; it starts a new coroutine that then takes the same
            // mutex.
            setFilteredEvents()
        }
    }

    // region Analytics
    fun onSaveFilterClick() {
        analyticsListener?.onEventFilterBottomSheetClick("save")
    }
    
    fun onApplyFilterClick() {
        analyticsListener?.onEventFilterBottomSheetClick("apply")
    }
    
    fun onEventFilterClickFilter() {
        analyticsListener?.onEventFilterClick("filter")
    }
    
    fun onEventFilterBottomOpened() {
        analyticsListener?.onEventFilterBottomOpened()
    }
    
    fun onEventsListOpened() {
        analyticsListener?.onTopButtonClick("movement")
    }
    
    fun onReportClick() {
        analyticsListener?.onTopButtonClick("report")
    }
    
    /**
     * Sends "archive" while live is playing and "select_time" otherwise.
     */
    fun onArchiveClick(playingLive: Boolean) {
        analyticsListener?.onTopButtonClick(
            if (playingLive) "archive" else "select_time"
        )
    }

    fun onReportSelected(timestamp: Long) {
        analyticsListener?.onReportSelected(timestamp)
    }
    // endregion

    companion object {
        private const val PLAYER_PREFS_KEY = "skyplayer_prefs"
        private const val EVENT_TYPE_IDS_KEY = "skyplayer_selected_event_types"
        /**
         * Compared directly with differences of startTimeLong values, so it uses that field's
         * unit.
         */
        private const val DEFAULT_DRAW_WINDOW = 1_500_000L
    }
}
