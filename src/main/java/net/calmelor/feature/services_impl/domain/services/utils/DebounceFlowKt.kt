package net.calmelor.feature.services_impl.domain.services.utils

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Custom debounce operator which does not delay the first emit and delays every later emit by one second,
 * dropping it when a newer value arrives in the meantime
 */
internal fun <T> Flow<T>.debounceBetween(): Flow<T> {
    return channelFlow {
        var lastValue: T? = null
        collectLatest {
            // A null value leaves lastValue null, so the following value is also sent without
            // delay.
            if (lastValue == null) {
                send(it)
            } else {
                // collectLatest cancels this delay when a newer value arrives, so that value
                // replaces the pending one.
                delay(1.toDuration(DurationUnit.SECONDS))
                send(it)
            }
            lastValue = it
        }
    }
}
