/*
 * Connection states of a call: connected, incoming, outgoing or released.
 */
package net.calmelor.feature.call_impl.presenter

enum class CallConnectedStatus {
    CALL_STATUS_CONNECTED,
    CALL_STATUS_INCOMING,
    CALL_STATUS_RELEASED,
    CALL_STATUS_OUTGOING
}
