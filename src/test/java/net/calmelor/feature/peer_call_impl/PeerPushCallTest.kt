package net.calmelor.feature.peer_call_impl

import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import io.melvimex.evas.Events
import net.calmelor.feature.neural_call_impl.CallTestHost
import net.calmelor.feature.peer_call_proxy_injector.PeerCallFeatureProxyInjector
import net.calmelor.library.core_config.applicationContext
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.linphone.core.Call
import org.linphone.core.StandInSipNetwork
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import net.calmelor.stubs.backend.signOut

/**
 * An incoming app-to-app push opens the call screen (call_impl UnifiedCallActivity, by name), rings
 * with a notification and dials the bridge with the session token; declining it from the
 * notification hangs up.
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
    fun `a peer push rings with a notification, dials the bridge, and declining it hangs up`() {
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
        val ringing = notifications.getNotification(91403)!!

        ringing.actions.first { it.title == "Отклонить" }.actionIntent.send()
        waitUntil { call.state == Call.State.Released || call.state == Call.State.End }
        assertNull(notifications.getNotification(91403))
    }
}
