/*
 * Callbacks that the notification receiver uses to pass on microphone, speaker and decline taps.
 */
package net.calmelor.feature.peer_call_impl.notification

internal interface CallNotificationActionDelegate {
    fun onToggleMicrophoneFromNotification()
    fun onToggleSpeakerFromNotification()
    fun onDeclineIncomingFromNotification()
}
