/*
 * Holds display text for an incoming peer call; only the call type and caller name must be given.
 */
package net.calmelor.feature.peer_call_impl.ui

data class UserPeerIncomingCallUi(
    val address: String? = null,
    val connectionTimeLabel: String? = null,
    val callTypeLabel: String,
    val callerName: String,
    val callerSubtitle: String? = null,
)
