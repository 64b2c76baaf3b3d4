package net.calmelor.feature.peer_call_impl

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import io.melvimex.evas.Events
import net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity
import net.calmelor.feature.neural_call_impl.CallTestHost
import net.calmelor.feature.peer_call_proxy_injector.PeerCallFeatureProxyInjector
import net.calmelor.library.core_config.applicationContext
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.clickables
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapDescribed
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
 * An incoming app-to-app push opens the call screen (call_impl UnifiedCallActivity, by name), rings
 * with a notification and dials the bridge with the session token; answered on the screen, the
 * call shows its conversation and the screen's button hangs up.
 */
@RunWith(RobolectricTestRunner::class)
class PeerPushCallTest {

    private val app = RuntimeEnvironment.getApplication()
    private val network = StandInSipNetwork.get()

    @After
    fun tearDown() {
        stopKoin()
        SharedBackend.signOut(RuntimeEnvironment.getApplication())
    }

    @Test
    fun `a peer push rings with a notification and dials the bridge, the screen answers it, and its button hangs up`() {
        applicationContext = app
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        CallTestHost.initVoip(app)
        network.reset()
        val backend = SharedBackend.use()
        val user = backend.state.addUser("Смирнова Ольга Ивановна", "+79007778899", "P-1")
        val token = backend.state.signIn(user)
        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater()
            .updateUserAuthSession(AuthSession(user.id.toString(), "0", "lk", "", "", "phone", token, "", user.phone))

        PeerCallFeatureProxyInjector.getFeature(app).handlePush(
            bundleOf("payload" to """{"sip_uri":"sip:42@bridge.peer.i.example","direction":"incoming","caller_id_name":"Мама"}"""),
        )
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { network.calls().any { it.state == Call.State.OutgoingRinging } }
        val call = network.calls().single()
        assertEquals("sip:42@bridge.peer.i.example;transport=tls", call.remoteAddress.asStringUriOnly())
        assertEquals("Bearer $token", call.currentParams.getCustomHeader("X-Auth-Token"))
        assertEquals("Мама", notifications.getNotification(91403)!!.extras.getString(Notification.EXTRA_TITLE))

        // The screen the push opened: the user answers there, then the bridge connects.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(UnifiedCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val view = screen.window.decorView
        waitUntil { "Входящий звонок" in view.composeTexts() }
        view.clickables().first()() // the answer button
        network.answer(call)
        waitUntil { "Идёт разговор" in view.composeTexts() }
        assertTrue(view.tapDescribed("Завершить звонок"))
        waitUntil { call.state == Call.State.Released }
        assertNull(notifications.getNotification(91403))
    }
}
