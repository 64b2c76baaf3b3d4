/*
 * Collects call and push attributes in one shared, synchronized map keyed by Action values. Each
 * add method stores a timestamp, state or value, and a later write to the same key replaces the
 * earlier one. getAttributes hands out a copy and empties the map. A snapshot therefore holds only
 * what was added since the previous snapshot or clear.
 */
package net.calmelor.feature.call_impl.voiplib

import android.content.Context

import java.util.Collections

import net.calmelor.feature.call_impl.utils.eventStream.Action
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.voiplib.models.UserAction
import net.calmelor.voiplib.models.VoipEndReason
import net.calmelor.voiplib.utils.IntercomUtils

@Suppress("TooManyFunctions")
object EventCallLog {

    /**
     * LinkedHashMap keeps insertion order. synchronizedMap makes each single put, remove or clear
     * atomic, but a compound step such as copy-then-clear must hold synchronized(attributes).
     */
    private val attributes = Collections.synchronizedMap(LinkedHashMap<String, Any?>())

    fun addAction(action: Action) {
        // Records when the action happened, so calling it twice for the same action keeps only the
        // latest time.
        attributes[action.value] = IntercomUtils.getTimestamp()
    }

    fun addRegistrationState(state: String) {
        attributes[Action.ACTION_REGISTER_STATE.value] = state
    }

    fun addOpenResult(result: String) {
        attributes[Action.OPEN_RESULT.value] = result
    }

    fun addRegistrationInfo(info: String?) {
        when {
            // A null or empty info removes any earlier value, so stale registration info does not
            // reach the next snapshot.
            info.isNullOrEmpty() -> attributes.remove(Action.ACTION_REGISTER_INFO.value)
            else -> attributes[Action.ACTION_REGISTER_INFO.value] = info
        }
    }

    fun addUuid(uuid: String) {
        attributes[Action.UUID.value] = uuid
    }

    fun addSipInvite(sipInvite: String) {
        attributes[Action.SIP_INVITE.value] = sipInvite
    }

    fun addDndModeState(isEnable: Boolean) {
        attributes[Action.DND_ENABLE.value] = isEnable
    }

    fun addConnectionType(context: Context) {
        // If connectionTypeWithLevel returns null, nothing is written and any earlier connection
        // type stays in the map.
        ConnectivityUtils(context).connectionTypeWithLevel()?.let {
            attributes[Action.CONNECTION_TYPE.value] = it
        }
    }

    fun addCallTime(isResent: Boolean, time: Long) {
        // The flag is stored inverted: isResent = true stores ACTION_NOT_RECENT = false.
        attributes[Action.ACTION_NOT_RECENT.value] = !isResent
        attributes[Action.CALL_TIME_PUSH.value] = IntercomUtils.getFormattedTime(time)
    }

    /**
     * The copy and clear() run under the map's own lock, which is the monitor synchronizedMap
     * uses, so the lock is reentrant. A put from another thread cannot slip in between them and be
     * wiped without being copied.
     */
    fun getAttributes(): Map<String, Any?> = synchronized(attributes) {
        HashMap<String, Any?>(attributes).also { clear() }
    }

    fun addMessagePriority(priority: Int) {
        attributes[Action.PRIORITY.value] = priority
    }

    fun addMessageOriginalPriority(originalPriority: Int) {
        attributes[Action.ORIGINAL_PRIORITY.value] = originalPriority
    }

    fun addEndReason(endReason: VoipEndReason) {
        attributes[Action.END_REASON.value] = endReason
    }

    fun addUserAction(userAction: UserAction) {
        attributes[Action.USER_ACTION.value] = userAction
    }

    fun addPushData(pushData: Map<String, String>) {
        // Only these keys are kept, compared ignoring case. Any key with an "x-" prefix
        // (case-sensitive) is also kept.
        val attributionKeys = setOf(
            Action.SENT_TIME.value,
            Action.UUID.value,
            Action.RECEIVE_TIME.value,
            Action.CONNECTION_TYPE.value,
            Action.NOTIFICATIONS_ENABLED.value,
            Action.POWERSAVING_MODE.value,
            Action.DND_ENABLE.value,
            Action.RECEIVE_ERROR.value,
            Action.NOTIFICATION_ID.value,
            Action.PRIORITY.value,
            Action.ORIGINAL_PRIORITY.value,
            Action.PUSH_TYPE.value,
            Action.TITLE.value,
            Action.DATA_PUSH.value,
            Action.CALL_DATE.value,
        )
        // Example: {"UUID": "a", "x-Trace": "1", "foo": "2"} stores "uuid" -> "a" and "x-trace" ->
        // "1", and drops "foo". Keys are lowercased before storing.
        pushData
            .filterKeys { attributionKey ->
                attributionKeys.any { it.equals(attributionKey, ignoreCase = true) }
                    || attributionKey.startsWith("x-")
            }
            .mapKeys {
                // The CALL_DATE key is renamed to CALL_TIME_PUSH. This is the same slot
                // addCallTime writes, so whichever runs last wins.
                when (it.key) {
                    Action.CALL_DATE.value -> null
                    else -> it.key
                } ?: Action.CALL_TIME_PUSH.value
            }
            .forEach { (key, value) ->
                attributes[key.lowercased()] = value
            }
    }

    fun clear() {
        attributes.clear()
    }
}
