package net.calmelor.feature.yard_impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import io.melvimex.evas.Events
import java.time.Duration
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
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * Waits (the call screen stays after the call is ordered: no state dialog is left and the code
 * screen is not reached; the order's answer and the navigation to the code screen still to be
 * looked at): job 6 on the yard-auth screens by the code of an ordered call; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class YardProveAccessByCallTest {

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
    }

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
        await { view<View>(R.id.yardAuthSelectCallBtn) != null }
        view<View>(R.id.yardAuthSelectCallBtn)!!.performClick()
        await { view<View>(R.id.yardAuthCallBtn) != null }
        view<View>(R.id.yardAuthCallBtn)!!.performClick()
        await { view<EditText>(R.id.yardAuthCallCodeEditText) != null }
        val called = SharedBackend.state.yard.callCodes.getValue(user.id)

        view<EditText>(R.id.yardAuthCallCodeEditText)!!.setText("9$called")
        view<View>(R.id.yardAuthSendCodeBtn)!!.performClick()
        await { "Неверный код" in texts() }
        assertFalse(user.id in SharedBackend.state.yard.provenAccess)
        tap("Закрыть")

        view<EditText>(R.id.yardAuthCallCodeEditText)!!.setText(called)
        view<View>(R.id.yardAuthSendCodeBtn)!!.performClick()
        await { "Доступ подтверждён" in texts() }
        assertTrue(user.id in SharedBackend.state.yard.provenAccess)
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
