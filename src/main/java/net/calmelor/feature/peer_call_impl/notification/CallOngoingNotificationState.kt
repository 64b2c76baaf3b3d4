package net.calmelor.feature.peer_call_impl.notification

/**
 * Снимок состояния для уведомления во время peer-разговора, построенный из CallScreenUiState.
 *
 * @param toolbar задаёт набор действий на уведомлении.
 */
internal data class CallOngoingNotificationState(
    val kind: PeerNotificationKind,
    val callerName: String,
    val statusText: String,
    val durationText: String?,
    val isIncomingInvite: Boolean,
    val toolbar: CallNotificationToolbarState,
)
