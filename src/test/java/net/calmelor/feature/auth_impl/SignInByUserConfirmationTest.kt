package net.calmelor.feature.auth_impl

import android.os.Looper
import android.view.WindowManagerGlobal
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserFragment
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ScreenState
import net.calmelor.feature.profile_impl.findText
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.auth
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.frame
import net.calmelor.stubs.compose.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class SignInByUserConfirmationTest {

    private fun callYourself(enabled: Boolean) {
        SharedBackend.state.services.remoteConfig["call_yourself_auth_enabled"] = "$enabled"
        SharedBackend.use()
        var fetched = false
        RemoteSettingsComponent.get(RuntimeEnvironment.getApplication()).remoteConfigApi.getRC(false)
            .fetchRemoteConfig(object : ResultCallback {
                override fun onSuccess() { fetched = true }
                override fun onError(e: Exception?) = Unit
            })
        waitUntil { fetched }
    }

    /** The setting lives in the shared backend and the fetched config: the other sign-in tests expect it off. */
    @After
    fun tearDown() {
        // The screen goes (with its endless progress animation and its popup), and its last frame runs:
        // a frame left waiting keeps the window's traversal barrier, holding every posted task back.
        composed?.run { supportFragmentManager.beginTransaction().remove(supportFragmentManager.primaryNavigationFragment!!).commitNow() }
        frame()
        ShadowChoreographer.setPaused(false)
        callYourself(false)
    }

    private var composed: AppCompatActivity? = null

    @Test
    fun `with call-yourself on, the user calls, then confirms by the code sent after the call`() {
        callYourself(true)
        val user = SharedBackend.state.addUser("Белов Кирилл Андреевич", "+79001230077", "U-400")
        val activity = openAuth()
        activity.view<EditText>(R.id.phone_edit_text).setText("9001230077")
        activity.screen!!.requireView().findText("Войти по номеру телефона")!!.performClick()
        // Step the looper by single tasks: once the screen composes, its endless progress animation
        // keeps idle() busy, so the test keeps the view model and drops the screen's view.
        val deadline = System.currentTimeMillis() + 60_000
        while (activity.screen !is ConfirmByUserFragment) {
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            check(System.currentTimeMillis() < deadline) { "timed out" }
        }
        val model = ViewModelProvider(activity.screen!!)[ConfirmByUserViewModel::class.java]
        activity.supportFragmentManager.beginTransaction().detach(activity.supportFragmentManager.primaryNavigationFragment!!).commitNow()

        assertFalse(model.uiState.value.isAuthActionAvailable) // "call yourself" waits a minute
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        model.onAuthAction()            // the user calls
        model.onCallFinished()          // and comes back from the dialer
        assertEquals(ScreenState.AFTER_CALL, model.uiState.value.screenState)
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        val sent = SharedBackend.state.auth.outbox.size
        model.onAuthAction()            // "get the code in a message"
        waitUntil { SharedBackend.state.auth.outbox.size > sent && !model.uiState.value.isLoading }
        model.onChangeConfirmCode(true, SharedBackend.state.auth.lastDelivery(user.phone)!!.code)

        waitUntil { !token.isNullOrEmpty() }
        assertEquals(user, SharedBackend.state.userByToken(token!!))
        waitUntil { model.navEventFlow.replayCache.lastOrNull() == ConfirmByUserViewModel.NavEvent.ToSync }
    }

    @Test
    fun `call-yourself tapped before the minute tells in a popup when it can be asked again`() {
        callYourself(true)
        SharedBackend.state.addUser("Зуева Анна Олеговна", "+79001230078", "U-401")
        // Frames run only as the clock moves: the screen's endless progress animation would keep idle() busy.
        ShadowChoreographer.setPaused(true)
        val activity = openAuth().also { composed = it }
        activity.view<EditText>(R.id.phone_edit_text).setText("9001230078")
        activity.screen!!.requireView().findText("Войти по номеру телефона")!!.performClick()
        waitUntil { frame(); activity.screen is ConfirmByUserFragment && activity.screen!!.view?.composeTexts().orEmpty().any { it.startsWith("Позвонить через") } }
        val screen = activity.screen!!.requireView()
        assertTrue(screen.tapText(screen.composeTexts().first { it.startsWith("Позвонить через") }))
        waitUntil { frame(); WindowManagerGlobal.getInstance().windowViews.flatMap { it.composeTexts() }.any { it.startsWith("Повторный запрос кода возможен через") } }
    }
}
