/*
 * Checks the AI assistant call from intent to hang-up against StandInSipNetwork. signIn seeds a
 * backend user and session token, initialises VoIP with an intercom SIP account and registers the
 * user's SIP account on the network. openScreen then launches UnifiedCallActivity and returns the
 * ChatGptCallViewModel once its fragment exists. The tests play the far side through the network
 * object (answer, reject) and read the call's state and headers and the screen's uiState. After
 * the call ends, the SIP account must be the intercom one again.
 */
package net.calmelor.feature.neural_call_impl

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity
import net.calmelor.feature.neural_call_impl.ui.ChatGptCallFragment
import net.calmelor.feature.neural_call_impl.ui.ChatGptCallViewModel
import net.calmelor.feature.neural_call_proxy_injector.NeuralCallFeatureProxyInjector
import net.calmelor.library.app_call_engine.ui.CallScreenPhase
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeDescribedCenter
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.tapDescribed
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.preferences.VoipPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.Reason
import org.linphone.core.StandInSipNetwork
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import net.calmelor.stubs.backend.signOut
import net.calmelor.feature.yard_impl.touch

/**
 * A voice call to the AI assistant: the feature's intent opens the call screen for the "neural"
 * destination, and the screen dials the assistant over SIP as the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class NeuralCallTest {

    private val app = RuntimeEnvironment.getApplication()
    private val network = StandInSipNetwork.get()

    @After
    fun signOut() {
        // Every activity that openScreen built is destroyed here, since nothing else in the test
        // finishes them.
        activities.forEach { it.destroy() }
        SharedBackend.signOut(RuntimeEnvironment.getApplication())
    }

    @Test
    fun `the assistant is dialled as the user with the session token, the screen shows the conversation and its button hangs up, and the intercom account comes back after`() {
        val intent = NeuralCallFeatureProxyInjector.getFeature(app).startCallIntent(app)
        // Checked before any sign-in, so building the intent needs no session.
        assertEquals("neural", intent.getStringExtra("net.calmelor.call.EXTRA_CALL_DESTINATION"))

        val (user, token) = signIn("Петров Пётр Петрович", "+79001112233")
        val screen = openScreen(intent)

        waitUntil { network.calls().any { it.state == Call.State.OutgoingRinging } }
        // single also shows that the screen placed exactly one call.
        val call = network.calls().single()
        // The SIP user is id followed by the backend user id, the same name signIn registers with
        // addAccount.
        assertEquals("sip:id${user.id}@voip.provider.example:24118;transport=tls", call.remoteAddress.asStringUriOnly())
        // The session token from signIn travels as a Bearer value in the X-Auth-Token header.
        assertEquals("Bearer $token", call.currentParams.getCustomHeader("X-Auth-Token"))
        assertEquals(CallScreenPhase.RINGING, screen.uiState.value.phase)

        network.answer(call)
        // The last activity opened is this test's screen.
        val view = activities.last().get().window.decorView
        waitUntil { "Идёт разговор" in view.composeTexts() }
        // The hang-up button is found by its content description.
        assertTrue(view.tapDescribed("Завершить звонок"))
        waitUntil { call.state == Call.State.Released }
        // Once the call is released, the library's account must again be the intercom account that
        // signIn set.
        assertEquals(intercom, VoipPreferences.getSipAccount())
    }

    @Test
    fun `a finger on the hang-up button's ring, off its icon, hangs up`() {
        signIn("Кузнецов Иван Петрович", "+79001115566")
        openScreen(NeuralCallFeatureProxyInjector.getFeature(app).startCallIntent(app))
        waitUntil { network.calls().any { it.state == Call.State.OutgoingRinging } }
        val call = network.calls().single()
        network.answer(call)
        val view = activities.last().get().window.decorView
        waitUntil { "Идёт разговор" in view.composeTexts() }

        // 22 dp right of the centre: inside the 64 dp button, outside its 28 dp icon.
        val centre = view.composeDescribedCenter("Завершить звонок")!!
        // 22 dp is turned into pixels with the display density: 22 px at density 1, 66 px at
        // density 3. The touch is sent to the root view.
        touch(view.rootView, centre.x + 22 * app.resources.displayMetrics.density, centre.y)
        waitUntil { call.state == Call.State.Released }
    }

    @Test
    fun `a call the assistant's server refuses ends in the error state with the intercom account back`() {
        signIn("Орлова Вера Павловна", "+79001113344")
        val screen = openScreen(NeuralCallFeatureProxyInjector.getFeature(app).startCallIntent(app))
        waitUntil { network.calls().any { it.state == Call.State.OutgoingRinging } }

        // The far side refuses the call with reason NotFound and SIP status 404.
        network.reject(network.calls().single(), Reason.NotFound, 404)
        waitUntil { screen.uiState.value.phase == CallScreenPhase.ERROR }

        // The error label is compared as exact text.
        assertEquals("Не удалось позвонить", screen.uiState.value.statusLabel)
        assertEquals(intercom, VoipPreferences.getSipAccount())
    }

    /**
     * One value is shared by signIn, which installs it, and the assertions that expect it back
     * after a call.
     */
    private val intercom = SipAccount("1057", "secret", "sip.intercom.example", "5060")

    /**
     * Returns the user and the token issued to them, which the first test looks for in the call's
     * address and header.
     */
    private fun signIn(name: String, phone: String): Pair<UserRecord, String> {
        val backend = SharedBackend.use()
        val user = backend.state.addUser(name, phone, "N-$phone")
        val token = backend.state.signIn(user)
        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater()
            .updateUserAuthSession(AuthSession(user.id.toString(), "0", "lk", "", "", "phone", token, "", user.phone))
        network.reset()
        CallTestHost.initVoip(app)
        VoipLib.setSipAccount(intercom)
        // The user's account on the network is named id plus their id, with an empty password,
        // matching the address asserted in the first test.
        network.addAccount("id${user.id}", "")
        // Granted so that the screen already holds RECORD_AUDIO when it starts the call.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return user to token
    }

    /** The call screen the feature's intent opens (the call activity, "neural" destination). */
    private fun openScreen(intent: Intent): ChatGptCallViewModel {
        // The screen asks to dismiss the keyguard without a callback; Robolectric's keyguard calls it
        // back at once unless locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // setup() takes the activity through create, start and resume in one go.
        val activity = Robolectric.buildActivity(UnifiedCallActivity::class.java, intent).setup()
        activities += activity
        // The fragment may not be there yet when setup returns, hence the wait.
        waitUntil { activity.get().supportFragmentManager.fragments.any { it is ChatGptCallFragment } }
        // Scoped to the activity rather than to the fragment.
        return ViewModelProvider(activity.get())[ChatGptCallViewModel::class.java]
    }

    /**
     * Holds every controller that openScreen builds, so the After method can destroy them all.
     */
    private val activities = mutableListOf<ActivityController<UnifiedCallActivity>>()
}
