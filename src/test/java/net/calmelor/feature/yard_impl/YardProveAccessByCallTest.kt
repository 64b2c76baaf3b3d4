/*
 * Tests the yard-auth navigation graph in a bare AppCompatActivity on a phone without NFC. The
 * call option is chosen, a call is ordered and the code screen appears. The stub backend records
 * the code it issued for the user, which the test reads back. A code with an extra leading digit
 * is refused and leaves the user unproven. The issued code adds the user to the backend's
 * proven-access set.
 */
package net.calmelor.feature.yard_impl

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import io.sellmair.evas.Events
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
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
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * Proving access on the yard-auth screens by the code of an ordered call: the call is ordered, the code screen
 * follows, a wrong code is refused and the code the call gave proves access.
 */
@RunWith(RobolectricTestRunner::class)
class YardProveAccessByCallTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var activity: AppCompatActivity

    @Before
    fun signIn() {
        // startKoin fails while a context is already started, so any leftover one is stopped; only
        // the event bus is registered.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        user = SharedBackend.newUser()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
        // The session sync runs after sign-in, for the signed-in user.
        SharedBackend.syncSession(app, user)
    }

    @After
    fun signOut() {
        SharedBackend.signOut(app)
        stopKoin()
    }

    /**
     * The theme goes on before setup so Material widgets in the graph's screens can inflate. The
     * host is the primary navigation fragment so it takes back presses. commitNow lets the graph's
     * first screen exist when this returns.
     */
    private fun openAuth() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph_yard_auth)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    }

    @Test
    fun `access is proven by the code of the ordered call, not by a wrong one`() {
        // A phone without NFC is offered the choice of a call or the intercom.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        openAuth()
        val userId = user.id
        with(activity) {
            await { view(R.id.yardAuthSelectCallBtn) != null }
            view(R.id.yardAuthSelectCallBtn)!!.performClick()
            await { view(R.id.yardAuthCallBtn) != null }
            view(R.id.yardAuthCallBtn)!!.performClick()
            await { view(R.id.yardAuthCallCodeEditText) != null }
            // getValue throws if no code was issued, so this read also proves the click above
            // ordered the call.
            val called = SharedBackend.state.yard.callCodes.getValue(userId)
            val code = { view(R.id.yardAuthCallCodeEditText) as EditText }

            // A 9 in front of the issued code makes a code that never equals it, for example 1234
            // becomes 91234.
            code().setText("9$called")
            view(R.id.yardAuthSendCodeBtn)!!.performClick()
            await { "Неверный код" in texts() }
            assertFalse(userId in SharedBackend.state.yard.provenAccess)
            // The refusal dialog is closed before the retry; tap first idles a second past its
            // click guard.
            tap("Закрыть")

            // The same field takes the issued code; setText replaces the wrong one.
            code().setText(called)
            view(R.id.yardAuthSendCodeBtn)!!.performClick()
            await { "Доступ подтверждён" in texts() }
            assertTrue(userId in SharedBackend.state.yard.provenAccess)
        }
    }
}
