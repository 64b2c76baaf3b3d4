/*
 * Hosts every call screen in one activity. The string extra EXTRA_CALL_DESTINATION picks the
 * fragment placed in call_activity_frame, and a missing, blank or unknown value finishes the
 * activity. Hangup flags from notifications are checked before any fragment is shown and again on
 * each new intent; they cancel the matching notification and close the screen. A later intent
 * never swaps the fragment; it can only forward a peer accept flag to the fragment already in the
 * frame.
 */
package net.calmelor.feature.call_impl.presenter.unified

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.calmelor.android.feature.call_impl.R
import net.calmelor.feature.call_impl.di.CallComponentProvider
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallFragment
import net.calmelor.feature.peer_call_api.PeerCallAcceptIntentHandler
import net.calmelor.library.app_call_engine.StandaloneCallHost
import timber.log.Timber

/**
 * Unified Activity звонка — общий entry point для типов звонков.
 *
 * Определяет тип звонка из Intent extra EXTRA_CALL_DESTINATION
 * и показывает соответствующий фрагмент:
 * - "neural" → ChatGptCallFragment (neural_call_impl)
 * - "peer" → UserPeerCallFragment (peer_call_impl)
 * - "order" → OrderCallFragment
 */
class UnifiedCallActivity : FragmentActivity(), StandaloneCallHost {

    /**
     * DI setup and window configuration run before super.onCreate, so injected members and
     * lock-screen flags are in place before any restored fragments attach and before the layout is
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CallComponentProvider.initAndGet(application)
        CallComponentProvider.component.inject(this)

        CallWindowDelegate.setupCallWindow(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)

        // Нажатие «Завершить звонок» в уведомлении: закрываем экран без показа фрагмента.
        if (handleHangupIntentIfNeeded(intent)) return

        // After recreation the fragment manager restores the existing fragment itself. Replacing
        // it again here would discard that fragment and start a fresh one.
        if (savedInstanceState == null) {
            showFragmentForIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent returns it. The accept flag removed below is
        // therefore also gone from the activity's current intent.
        setIntent(intent)
        if (handleHangupIntentIfNeeded(intent)) return
        handlePeerAcceptIntentIfNeeded(intent)
    }

    /** Показать фрагмент на основании EXTRA_CALL_DESTINATION */
    private fun showFragmentForIntent(intent: Intent) {
        val destination = intent.getStringExtra("net.calmelor.call.EXTRA_CALL_DESTINATION")
        if (destination.isNullOrBlank()) {
            Timber.tag(TAG).w("Missing EXTRA_CALL_DESTINATION")
            finish()
            return
        }
        val fragment = createFragment(destination)
        if (fragment == null) {
            Timber.tag(TAG).w("Unknown destination: %s", destination)
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.call_activity_frame, fragment)
            .commit()
    }

    /**
     * Maps a destination to its fragment, for example "peer" to UserPeerCallFragment. Any other
     * string, such as "Peer", returns null, and the caller then finishes the activity.
     */
    private fun createFragment(destination: String): Fragment? {
        return when (destination) {
            "order" -> OrderCallFragment()
            "peer" ->
                instantiateFragment("net.calmelor.feature.peer_call_impl.ui.UserPeerCallFragment")
            "neural" ->
                instantiateFragment("net.calmelor.feature.neural_call_impl.ui.ChatGptCallFragment")
            else -> null
        }
    }

    /**
     * Resolves the class by name at runtime through the fragment factory. A class name that cannot
     * be loaded makes instantiate throw instead of returning null.
     */
    private fun instantiateFragment(className: String): Fragment {
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
    }

    /** @return `true`, если клик «Завершить» обработан; дальнейшая инициализация не требуется. */
    private fun handleHangupIntentIfNeeded(intent: Intent): Boolean {
        // The peer flag is checked first, so an intent carrying both flags cancels only
        // notification 91403.
        if (intent.getBooleanExtra("net.calmelor.call.EXTRA_PEER_HANGUP_FROM_NOTIFICATION", false)) {
            cancelNotification(91403)
            finish()
            return true
        }
        if (intent.getBooleanExtra("net.calmelor.call.EXTRA_NEURAL_HANGUP_FROM_NOTIFICATION", false)) {
            cancelNotification(91402)
            finish()
            return true
        }
        return false
    }

    private fun cancelNotification(id: Int) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }

    /** Делегация EXTRA_PEER_ACCEPT_* в активный [PeerCallAcceptIntentHandler]. */
    private fun handlePeerAcceptIntentIfNeeded(intent: Intent) {
        if (intent.getBooleanExtra("net.calmelor.call.EXTRA_PEER_ACCEPT_FROM_NOTIFICATION", false)) {
            // Removing the flag from the stored intent keeps the accept from being handled twice
            // if this same intent is processed again.
            intent.removeExtra("net.calmelor.call.EXTRA_PEER_ACCEPT_FROM_NOTIFICATION")
            val fragment = supportFragmentManager.findFragmentById(R.id.call_activity_frame)
            // If the frame is empty, or holds a fragment that does not implement the handler, the
            // accept is dropped without any log.
            if (fragment is PeerCallAcceptIntentHandler) {
                fragment.handleAcceptFromNotificationIntent()
            }
        }
    }

    private companion object {
        const val TAG = "UnifiedCallActivity"
    }
}
