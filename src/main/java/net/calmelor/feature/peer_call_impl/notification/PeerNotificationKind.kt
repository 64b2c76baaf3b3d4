/*
 * Kinds of call a notification can describe, with PEER as the only value.
 */
package net.calmelor.feature.peer_call_impl.notification

internal enum class PeerNotificationKind {

    PEER,
}
