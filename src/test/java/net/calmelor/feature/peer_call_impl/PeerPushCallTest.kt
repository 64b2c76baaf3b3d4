package net.calmelor.feature.peer_call_impl

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import com.calmelor.lk.services.messaging.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.sellmair.evas.Events
import net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity
import net.calmelor.feature.neural_call_impl.CallTestHost
import net.calmelor.feature.peer_call_impl.di.PeerCallComponentProvider
import net.calmelor.library.core_config.applicationContext
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.clickables
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapDescribed
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.preferences.VoipPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.linphone.core.Call
import org.linphone.core.StandInSipNetwork
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import net.calmelor.stubs.backend.signOut

/**
 * An incoming app-to-app push, as the app's messaging service receives it, opens the call screen
 * (call_impl UnifiedCallActivity, by name), rings with a notification and dials the bridge with the
 * session token; declining it from the notification hangs up; answered on the screen, the call
 * shows its conversation and the screen's button hangs up.
 */
@RunWith(RobolectricTestRunner::class)
class PeerPushCallTest {

    private val app = RuntimeEnvironment.getApplication()
    private val network = StandInSipNetwork.get()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() {
        stopKoin()
        SharedBackend.signOut(RuntimeEnvironment.getApplication())
    }

    @Test
    fun `a peer push rings with a notification, dials the bridge, and declining it hangs up`() {
        val token = ring()
        val call = network.calls().single()
        assertEquals("sip:42@bridge.peer.i.example;transport=tls", call.remoteAddress.asStringUriOnly())
        assertEquals("Bearer $token", call.currentParams.getCustomHeader("X-Auth-Token"))

        notifications.getNotification(91403)!!.actions.first { it.title == "Отклонить" }.actionIntent.send()
        waitUntil { call.state == Call.State.Released || call.state == Call.State.End }
        assertNull(notifications.getNotification(91403))
    }

    @Test
    fun `a peer push answered on its screen shows the conversation, and the screen's button hangs up`() {
        ring()
        val call = network.calls().single()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The screen asks to dismiss the keyguard without a callback; Robolectric's keyguard calls it back at once unless locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(UnifiedCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().window.decorView
        waitUntil { "Входящий звонок" in screen.composeTexts() }
        screen.clickables().first()() // the answer button
        network.answer(call)
        waitUntil { "Идёт разговор" in screen.composeTexts() }
        assertTrue(screen.tapDescribed("Завершить звонок"))
        waitUntil { call.state == Call.State.Released }
    }

    @Test
    fun `a peer push hung up before its call starts places no call and keeps the stored SIP account`() {
        val own = SipAccount("1001", "secret", "sip.home.example", "5061")
        push { VoipLib.setSipAccount(own) }
        // The decline comes before the push's start on the main thread has run.
        PeerCallComponentProvider.getComponent().peerBridgeVoipCoordinator().hangUp()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(network.calls().isEmpty())
        assertEquals(own, VoipPreferences.getSipAccount())
    }

    /** A signed-in user's device gets a peer push, which dials the bridge; the session's token. */
    private fun ring(): String {
        val token = push()
        waitUntil { network.calls().any { it.state == Call.State.OutgoingRinging } }
        assertEquals("Мама", notifications.getNotification(91403)!!.extras.getString(android.app.Notification.EXTRA_TITLE))
        return token
    }

    /** A signed-in user's device (its VoIP set up, then [before] run) gets a peer push; the session's token. */
    private fun push(before: () -> Unit = {}): String {
        applicationContext = app
        stopKoin()
        startKoin { modules(module { single { events } }) }
        CallTestHost.initVoip(app)
        before()
        network.reset()
        val backend = SharedBackend.use()
        val user = backend.state.addUser("Смирнова Ольга Ивановна", "+79007778899", "P-1")
        val token = backend.state.signIn(user)
        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater()
            .updateUserAuthSession(AuthSession(user.id.toString(), "0", "lk", "", "", "phone", token, "", user.phone))

        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
            "payload" to """{"sip_uri":"sip:42@bridge.peer.i.example","direction":"incoming","caller_id_name":"Мама"}""",
        )))
        return token
    }

    private companion object {
        /** The app's one event bus: the call feature, built once in the process, keeps the one it first got. */
        val events = Events()
    }
}
