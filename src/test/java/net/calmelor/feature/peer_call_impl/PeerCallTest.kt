/*
 * Builds the peer call screen in a plain FragmentActivity after setUp() sets the global
 * application context, sets up VoIP and starts a Koin context holding one Events bus. The test
 * first checks which push payloads the feature accepts. It then sends the notification's action
 * intents and checks their effect on the activity's UserPeerCallViewModel, idling the main looper
 * after each so that the posted work runs.
 */
package net.calmelor.feature.peer_call_impl

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import io.sellmair.evas.Events
import net.calmelor.feature.neural_call_impl.CallTestHost
import net.calmelor.feature.peer_call_api.PeerCallRoute
import net.calmelor.feature.peer_call_impl.ui.UserPeerCallFragment
import net.calmelor.feature.peer_call_impl.ui.UserPeerCallViewModel
import net.calmelor.feature.peer_call_proxy_injector.PeerCallFeatureProxyInjector
import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.core_config.applicationContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An app-to-app call that came by push: the push is recognised, and while the call screen is in
 * the background its notification answers (through the screen, as the call activity does),
 * mutes, switches the speaker and declines.
 */
@RunWith(RobolectricTestRunner::class)
class PeerCallTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Notifications are read by id through Robolectric's shadow of this manager.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        applicationContext = app
        CallTestHost.initVoip(app)
        // Koin's global context may still be running from another test, and startKoin fails when
        // one is already started, so it is stopped first.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the call notification answers, mutes, switches the speaker and declines`() {
        val push = bundleOf(
            "payload" to """{"sip_uri":"sip:42@bridge.peer.i.example","direction":"incoming","caller_id_name":"Мама"}""",
        )
        assertTrue(PeerCallFeatureProxyInjector.getFeature(app).canHandlePush(push))
        // A payload that carries only a sip_uri, without direction and caller name, is not
        // accepted.
        assertFalse(PeerCallFeatureProxyInjector.getFeature(app).canHandlePush(bundleOf("payload" to """{"sip_uri":"sip:42@x"}""")))

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(
            FragmentActivity::class.java,
            Intent().putExtra(PeerCallRoute.EXTRA_CALL_DISPLAY_NAME, "Мама"),
        ).setup()
        val fragment = UserPeerCallFragment()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Taken from the activity's store; the assertions below rely on it being the instance the
        // fragment drives.
        val call = ViewModelProvider(screen.get())[UserPeerCallViewModel::class.java]
        assertTrue(call.showIncomingInviteUi.value)

        // Pausing puts the screen in the background, which is when the call is shown as a
        // notification.
        screen.pause()
        idle()
        val invite = notification()!!
        assertEquals("Мама", invite.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Отклонить", "Ответить"), invite.actions.map { it.title.toString() })

        // Accepting goes through the fragment, as the call activity forwards the notification's
        // answer intent.
        fragment.handleAcceptFromNotificationIntent()
        idle()
        val ongoing = notification()!!
        assertEquals(listOf("Микрофон", "Динамик", "Завершить звонок"), ongoing.actions.map { it.title.toString() })
        // Actions are addressed by position: index 0 is the microphone and index 1 the speaker.
        ongoing.actions[0].actionIntent.send()
        idle()
        assertTrue(call.uiState.value.isMicMuted)
        ongoing.actions[1].actionIntent.send()
        idle()
        assertTrue(call.uiState.value.isSpeakerOn)

        // The invite's decline intent still works after the ongoing notification has replaced the
        // invite under the same id, and it ends the call.
        invite.actions[0].actionIntent.send()
        idle()
        assertEquals(CallScreenPhase.ENDED, call.uiState.value.phase)
        assertTrue(call.callDismissedByUser.value)
        assertNull(notification())
        assertTrue(screen.get().isFinishing)
    }

    /**
     * The invite and the ongoing call share notification id 91403, so each post replaces the
     * previous one; the lookup returns null once the notification is cancelled.
     */
    private fun notification() = shadowOf(notifications).getNotification(91403)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
