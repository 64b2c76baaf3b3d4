package net.calmelor.feature.call_impl

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import io.sellmair.evas.Events
import java.time.Duration
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.feature.neural_call_impl.CallTestHost
import net.calmelor.library.core_config.applicationContext
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.orderCalls
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Ordering a call to the engineer of an order: the call screen (destination "order") asks the
 * server for the bridge address and dials it with the session token; when the engineer hangs up,
 * the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCallTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val network = StandInSipNetwork.get()

    @After
    fun reset() {
        stopKoin()
        CallFeatureProxyInjector.resetFeature()
        HistoryCallFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `an order call dials the engineer's bridge with the session token and closes when it ends`() {
        applicationContext = app
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        CallTestHost.initVoip(app)
        network.reset()
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val token = SharedBackend.signIn(app, user)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        val intent = Intent(app, UnifiedCallActivity::class.java)
            .putExtra("net.calmelor.call.EXTRA_CALL_DESTINATION", "order")
            .putExtra("net.calmelor.call.EXTRA_ORDER_TYPE", "connection")
            .putExtra("net.calmelor.call.EXTRA_ORDER_ID", 17)
        // The screen asks to dismiss the keyguard without a callback; Robolectric's keyguard calls it
        // back at once unless locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(UnifiedCallActivity::class.java, intent).setup().get()

        waitUntil { network.calls().any { it.state == Call.State.OutgoingRinging } }
        val call = network.calls().single()
        assertEquals("sip:order-17@bridge.order.example;transport=tls", call.remoteAddress.asStringUriOnly())
        assertEquals("Bearer $token", call.currentParams.getCustomHeader("X-Auth-Token"))
        assertEquals(listOf("connection" to 17), SharedBackend.state.orderCalls.filter { it.userId == user.id }.map { it.orderType to it.orderId })

        network.answer(call)
        waitUntil { call.state == Call.State.StreamsRunning }
        network.hangUp(call)
        // The ended state stays on screen for a moment before the screen closes: let that time pass.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
    }
}
