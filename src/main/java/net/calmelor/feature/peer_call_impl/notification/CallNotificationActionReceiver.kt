/*
 * Handles the three notification button broadcasts by passing each one to the delegate registered
 * in CallNotificationActionRegistry. If no delegate is registered, mic and speaker taps are only
 * logged. A decline instead builds the feature component, hangs up through the VoIP coordinator
 * and cancels the notification.
 */
package net.calmelor.feature.peer_call_impl.notification

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.calmelor.feature.peer_call_impl.di.PeerCallComponentProvider
import timber.log.Timber

class CallNotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A broadcast with a null intent or a null action is ignored.
        val action = intent?.action ?: return
        val delegate = CallNotificationActionRegistry.currentDelegate()
        when (action) {
            ACTION_TOGGLE_MIC -> {
                delegate?.onToggleMicrophoneFromNotification() ?: Timber.tag(TAG).w("toggle mic: no delegate")
            }
            ACTION_TOGGLE_SPEAKER -> {
                delegate?.onToggleSpeakerFromNotification() ?: Timber.tag(TAG).w("toggle speaker: no delegate")
            }
            ACTION_DECLINE_INCOMING -> {
                if (delegate != null) {
                    delegate.onDeclineIncomingFromNotification()
                } else {
                    // With no delegate registered, a decline still ends the call without showing a
                    // screen.
                    declineWithoutUi(context)
                }
            }
            else -> Unit
        }
    }

    private fun declineWithoutUi(context: Context) {
        // initAndGet needs an Application. If the context can't supply one, the call isn't hung
        // up, but the notification is still removed.
        val app = context.applicationContext as? Application
        if (app == null) {
            Timber.tag(TAG).w("decline: applicationContext is not Application")
            PeerNotificationManager.cancel(context)
            return
        }
        // A failure while building the component or hanging up is logged and swallowed, so the
        // cancel below still runs.
        runCatching {
            PeerCallComponentProvider.initAndGet(app)
            PeerCallComponentProvider.getComponent()
                .peerBridgeVoipCoordinator()
                .hangUp()
        }.onFailure { e ->
            Timber.tag(TAG).w(e, "decline without UI failed")
        }
        PeerNotificationManager.cancel(context)
    }

    companion object {
        private const val TAG = "CallNotificationActionReceiver"
        const val ACTION_TOGGLE_MIC = "net.calmelor.call.notification.ACTION_TOGGLE_MIC"
        const val ACTION_TOGGLE_SPEAKER = "net.calmelor.call.notification.ACTION_TOGGLE_SPEAKER"
        const val ACTION_DECLINE_INCOMING = "net.calmelor.call.notification.ACTION_DECLINE_INCOMING"
    }
}
