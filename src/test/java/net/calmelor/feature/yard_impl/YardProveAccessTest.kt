/*
 * Tests the yard-auth graph on a phone with NFC present and enabled, where the key-reading screen
 * comes first. The backend holds one key for the user's building, and the test feeds key reads
 * straight into the screen fragment that implements NfcHandler. An unregistered key brings the
 * refusal and leaves the user unproven. After the dialog is closed, the registered key brings the
 * confirmation and adds the user to the backend's proven-access set. Teardown signs out, stops
 * Koin and drops the call feature.
 */
package net.calmelor.feature.yard_impl

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import io.sellmair.evas.Events
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.nfc.NfcHandler
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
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
import org.robolectric.Shadows.shadowOf

/**
 * Proving access to the yard on its auth screens (the yard-auth section's graph) by an
 * intercom key read over NFC; an unknown key is refused. (By call code: YardProveAccessByCallTest.)
 */
@RunWith(RobolectricTestRunner::class)
class YardProveAccessTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        stopKoin()
        // Any leftover Koin context is stopped before this one starts, with only the event bus in
        // it.
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        user = SharedBackend.newUser()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
    }

    @After
    fun signOut() {
        SharedBackend.signOut(app)
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    private fun openAuth() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph_yard_auth)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    }

    @Test
    fun `a phone with NFC goes straight to the key, and only a key of the user's building proves access`() {
        // The backend accepts exactly this key for the user's building; any other read is unknown
        // to it.
        SharedBackend.state.yard.nfcKeys[user.address!!.buildingId] = mutableSetOf("04A1B2C3")
        // The device id is set before the call library's initializer runs, as the other screens'
        // setup also does.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "yard-device")
        CallFeatureProxyInjector.getFeature(app).initializer().init()
        // NFC hardware that is present and enabled sends the graph straight to the key screen
        // instead of offering the choice.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        openAuth()
        // The key screen is found by its NfcHandler interface, once its view exists.
        activity.await { activity.fragments().any { it is NfcHandler && it.view != null } }
        val nfc = activity.fragments().first { it is NfcHandler } as NfcHandler

        // The tag's number as NfcHandler reads it from the key's MIFARE Classic sector.
        nfc.onReadMifareClassic("FFFFFFFF", isValid = true)
        // A key missing from the building's set brings the refusal, and the backend records no
        // proof for the user.
        activity.await { "Доступ не подтверждён" in activity.texts() }
        assertFalse(user.id in SharedBackend.state.yard.provenAccess)
        // The dialog is closed so the next read's result is the one on screen.
        activity.tap("Закрыть")

        // The key registered for the building above.
        nfc.onReadMifareClassic("04A1B2C3", isValid = true)
        activity.await { "Доступ подтверждён" in activity.texts() }
        assertTrue(user.id in SharedBackend.state.yard.provenAccess)
    }
}
