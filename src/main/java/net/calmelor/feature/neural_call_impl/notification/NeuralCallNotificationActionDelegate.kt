package net.calmelor.feature.neural_call_impl.notification

/**
 * The receiver calls these on the main thread, and only while the delegate is registered.
 */
interface NeuralCallNotificationActionDelegate {
    fun onToggleMicrophoneFromNotification()
    fun onToggleSpeakerFromNotification()
}
