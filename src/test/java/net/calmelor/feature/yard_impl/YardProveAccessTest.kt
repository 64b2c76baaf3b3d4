package net.calmelor.feature.yard_impl

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import io.melvimex.evas.Events
import java.time.Duration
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
import net.calmelor.stubs.backend.waitUntil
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
 * Job 6: proving access to the yard on its auth screens (the yard-auth section's graph) by an
 * intercom key read over NFC; an unknown key is refused. (By call code: YardSharedAccessTest.)
 */
@RunWith(RobolectricTestRunner::class)
class YardProveAccessTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        stopKoin()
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
        SharedBackend.state.yard.nfcKeys[user.address!!.buildingId] = mutableSetOf("04A1B2C3")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "yard-device")
        CallFeatureProxyInjector.getFeature(app).initializer().init()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        openAuth()
        await { fragments().any { it is NfcHandler && it.view != null } }
        val nfc = fragments().first { it is NfcHandler } as NfcHandler

        // The tag's number as NfcHandler reads it from the key's MIFARE Classic sector.
        nfc.onReadMifareClassic("FFFFFFFF", isValid = true)
        await { "Доступ не подтверждён" in texts() }
        assertFalse(user.id in SharedBackend.state.yard.provenAccess)
        tap("Закрыть")

        nfc.onReadMifareClassic("04A1B2C3", isValid = true)
        await { "Доступ подтверждён" in texts() }
        assertTrue(user.id in SharedBackend.state.yard.provenAccess)
    }

    private fun await(condition: () -> Boolean) = try {
        waitUntil(condition = condition)
    } catch (e: IllegalStateException) {
        throw AssertionError("on screen: ${fragments().map { it::class.simpleName }} ${texts()}", e)
    }

    private fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun <T : View> view(id: Int): T? = fragments().firstNotNullOfOrNull { it.view?.findViewById<T>(id) }

    private fun texts(): List<String> = fragments().flatMap { f -> f.view?.let(::texts).orEmpty() }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown button of that label, after the one-second click guard its dialog buttons have. */
    private fun tap(label: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fragments().firstNotNullOf { f -> f.view?.let(::find) }.performClick()
    }
}
