/*
 * Holds the current appeal-sending state for the whole process and exposes it read-only as a
 * StateFlow that starts as null. setState emits on a new IO coroutine and returns its Job, so the
 * value changes asynchronously; join the Job if the next read must see the new value. Because
 * StateFlow ignores equal values, setting the same state twice notifies no one.
 */
package net.calmelor.feature.tech_support_impl.data.cloud

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState

object AppealStateLocalSource {

    private val _appealSendingState = MutableStateFlow<AppealSendingState?>(null)
    val appealSendingState: StateFlow<AppealSendingState?> = _appealSendingState.asStateFlow()

    internal fun setState(state: AppealSendingState?): Job =
        CoroutineScope(Dispatchers.IO).launch {
            _appealSendingState.emit(state)
        }
}
