/*
 * Records analytics events to local storage and forwards them to the event-stream API from a
 * background collector. trackEvent persists each event with current user and device data. The
 * collector subscribes to the stored-events flow, sends entries in order and deletes each one the
 * server accepts. A mutex and a volatile job reference keep collection to one active job.
 */
package net.calmelor.feature.call_impl.utils.eventStream

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import net.calmelor.feature.call_impl.api.EventStreamApiService
import net.calmelor.feature.call_impl.data.EventStreamAttributes
import net.calmelor.feature.call_impl.data.EventStreamBody
import net.calmelor.feature.call_impl.data.EventStreamLocalModel
import net.calmelor.feature.call_impl.data.EventStreamUser
import net.calmelor.feature.call_impl.data.EventsLocalStorage
import net.calmelor.feature.call_impl.di.module.DeviceId
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.utils.IntercomUtils

import timber.log.Timber

class EventStreamLogger @Inject internal constructor(
    private val eventStreamApi: EventStreamApiService,
    private val eventsLocalStorage: EventsLocalStorage,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    @DeviceId private val deviceId: String,
    private val appConfig: AppConfig,
    private val userAgent: UserAgent
) {
    /** В отладочной сборке без включённой аналитики события не отправляются. */
    private val dryRun = appConfig.isDebugMode && !appConfig.useAnalyticsInDebug
    /**
     * Serializes the check-and-start in collectEvents so two concurrent calls cannot both launch a
     * collector.
     */
    private val mutex = Mutex()
    /**
     * SupervisorJob stops one failing child, such as a throwing save, from cancelling the scope,
     * so later trackEvent calls and the collector keep running.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Volatile so the unlocked pre-check in collectEvents sees a job written from another thread.
     */
    @Volatile
    private var collectJob: Job? = null

    init {
        // In dryRun, trackEvent still saves events, but nothing sends them unless collectEvents is
        // called explicitly.
        if (!dryRun) collectEvents()
    }

    /**
     * Built per event, so the user id is the one in the session at tracking time.
     */
    private fun getUser(): EventStreamUser {
        return EventStreamUser(
            id = userSessionFeatureApi.userSessionInfo().userId,
            deviceId = deviceId,
            appVersion = appConfig.versionName,
            deviceName = IntercomUtils.deviceName,
            eventVersion = EVENT_VERSION,
            xSource = userAgent.appId
        )
    }

    fun collectEvents() {
        // Cheap check without the lock; it is repeated under the lock because another call may
        // have started a collector in between.
        if (collectJob?.isActive != true) {
            ioScope.launch {
                mutex.withLock {
                    if (collectJob?.isActive != true) {
                        // Child of the outer coroutine; withLock returns as soon as launch does,
                        // so the mutex is not held while collecting.
                        collectJob = launch {
                            eventsLocalStorage.getEventsFlow().collect { eventsFromStorage ->
                                for (e in eventsFromStorage) {
                                    val ok = trySendEventWithNetworkRetry(e)
                                    // Stop at the first entry whose attempts are exhausted; it and
                                    // the rest of this emission stay stored until the flow emits
                                    // again.
                                    if (!ok) break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only persists the event; sending is left to the collector. The returned job lets callers
     * await the save.
     */
    internal fun trackEvent(
        event: EventType,
        attributes: Map<String, Any?> = emptyMap()
    ): Job = ioScope.launch {
        eventsLocalStorage.saveEvent(
            EventStreamBody(
                events = listOf(
                    EventStreamAttributes(event.type, IntercomUtils.getTimestamp(), attributes = attributes)
                ),
                user = getUser()
            )
        )
    }

    private suspend fun send(body: EventStreamBody) = eventStreamApi.sendEvent(body)

    /** До двух попыток отправки; повтор только при ошибке сети. true — сервер ответил, false — все попытки исчерпаны. */
    private suspend fun trySendEventWithNetworkRetry(event: EventStreamLocalModel): Boolean {
        repeat(NETWORK_SEND_ATTEMPTS) { attempt ->
            try {
                val response = send(event.body)
                // A non-successful response leaves the event stored but still returns true, so the
                // collector moves on to the next entry.
                if (response.isSuccessful) {
                    eventsLocalStorage.deleteEvent(event.id)
                }
                return true
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Event stream send failed (network), attempt ${attempt + 1}/$NETWORK_SEND_ATTEMPTS")
                // With 2 attempts, a failure on attempt 0 waits 3000 ms; a failure on attempt 1
                // skips the wait, ends the loop and returns false.
                if (attempt < NETWORK_SEND_ATTEMPTS - 1) {
                    delay(NETWORK_RETRY_DELAY_MS)
                }
            }
        }
        return false
    }

    companion object {
        private const val TAG = "EventStreamLogger"
        private const val EVENT_VERSION = 3
        private const val NETWORK_SEND_ATTEMPTS = 2
        private const val NETWORK_RETRY_DELAY_MS = 3_000L
    }
}
