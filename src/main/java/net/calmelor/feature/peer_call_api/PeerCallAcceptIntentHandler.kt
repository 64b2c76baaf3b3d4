/*
 * A contract with one no-argument callback for handling a call accepted from a notification
 * intent.
 */
package net.calmelor.feature.peer_call_api

interface PeerCallAcceptIntentHandler {

    fun handleAcceptFromNotificationIntent()
}
