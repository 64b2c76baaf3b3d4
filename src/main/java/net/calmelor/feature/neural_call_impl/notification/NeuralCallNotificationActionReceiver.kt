package net.calmelor.feature.neural_call_impl.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/** Кнопки микрофона и динамика ongoing-уведомления нейросвязи; без экрана вызова только логируются. */
class NeuralCallNotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val delegate = NeuralCallNotificationActionRegistry.currentDelegate()
        when (intent?.action) {
            ACTION_TOGGLE_MIC ->
                delegate?.onToggleMicrophoneFromNotification() ?: Timber.tag(TAG).w("toggle mic: no delegate")
            ACTION_TOGGLE_SPEAKER ->
                delegate?.onToggleSpeakerFromNotification() ?: Timber.tag(TAG).w("toggle speaker: no delegate")
            else -> Unit
        }
    }

    companion object {
        private const val TAG = "NeuralCallNotificationActionReceiver"
        const val ACTION_TOGGLE_MIC = "net.calmelor.call.neural.notification.ACTION_TOGGLE_MIC"
        const val ACTION_TOGGLE_SPEAKER = "net.calmelor.call.neural.notification.ACTION_TOGGLE_SPEAKER"
    }
}
