package net.calmelor.feature.yard_impl

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import io.sellmair.evas.Events
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.transport_card_proxy_injector.TransportCardFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.WebpushStandIn
import net.calmelor.stubs.backend.keyVerifications
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.yard
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * Proving access at the intercom: the yard-auth screens get an activation hash for the user's flat and open
 * its push socket (the dialog); a key held to the intercom twice proves access when it opens the
 * user's building, another key is refused with the server's message and the dialog retries.
 */
@RunWith(RobolectricTestRunner::class)
class YardAuthAtIntercomTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var activity: AppCompatActivity
    private var webpush: WebpushStandIn? = null

    @Before
    fun signIn() {
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        user = SharedBackend.newUser()
        webpush = WebpushStandIn(SharedBackend.state).start()
        // The URL is only known once the server has started, and the features are reset and signed
        // in after this, so they read it.
        System.setProperty("endpoints.webpushWsUrl", webpush!!.url)
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        TransportCardFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
        // The session is synced after sign-in, so the session's flat is this user's.
        SharedBackend.syncSession(app, user)
    }

    @After
    fun signOut() {
        SharedBackend.signOut(app)
        stopKoin()
        webpush?.close()
        System.clearProperty("endpoints.webpushWsUrl")
    }

    @Test
    fun `a key of the user's building held twice to the intercom proves access, another one is refused`() {
        // Only this key number opens the intercoms of the user's building; any other is refused.
        SharedBackend.state.yard.nfcKeys[user.address!!.buildingId] = mutableSetOf("515151515")
        val flatId = user.address!!.flatId.toString()
        // A phone without NFC is offered the choice of a call or the intercom.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph_yard_auth)
        // Making the host the primary navigation fragment lets it take back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        activity.await { activity.view(R.id.yardAuthSelectKeyBtn) != null }
        activity.view(R.id.yardAuthSelectKeyBtn)!!.performClick()
        activity.await { activity.view(R.id.yardAuthIntercomStart) != null }
        activity.view(R.id.yardAuthIntercomStart)!!.performClick()
        // Step 1 showing is not enough: the wait also needs exactly one listener on the flat's
        // push socket before keys are held.
        activity.await { "Шаг 1" in activity.texts() && webpush!!.listening(flatId) == 1 }

        webpush!!.holdKey(flatId, "999999999")
        activity.await { "Шаг 2" in activity.texts() }
        webpush!!.holdKey(flatId, "999999999")
        // The first unknown key moves the dialog to step 2, and the second is refused with the
        // server's message.
        activity.await { "Ключ не открывает домофоны вашего дома" in activity.texts() }
        assertFalse(user.id in SharedBackend.state.yard.provenAccess)

        // After the refusal, the socket has no listener until the retry opens it again.
        activity.await { webpush!!.listening(flatId) == 0 }
        activity.tap("Повторить")
        activity.await { webpush!!.listening(flatId) == 1 }
        webpush!!.holdKey(flatId, "515151515")
        webpush!!.holdKey(flatId, "515151515")
        activity.await { "Доступ подтверждён" in activity.texts() }
        assertTrue(user.id in SharedBackend.state.yard.provenAccess)
        // All of this user's key verifications are removed once access is proven.
        activity.await { SharedBackend.state.keyVerifications.none { it.userId == user.id } }
    }
}
