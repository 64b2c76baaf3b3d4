/*
 * Drives key activation two ways against SharedBackend. The first test opens the key selection
 * section as a SectionActivity, taps through to the activation screen, enters a number, waits for
 * that screen to finish and then checks the key list. The second builds AppActivationViewModel
 * directly from an injected fragment's factory and watches its activateState. Each test first
 * seeds a signed-in user and a sold key record, so the number entered has something to match.
 * reset runs before and after each test, so neither test inherits the other's feature graph; the
 * UI test also starts and stops Koin itself.
 */
package net.calmelor.feature.keys_activation_impl

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationFragment
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationViewModel
import net.calmelor.feature.keys_activation_proxy_injector.KeysActivationFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.SoldIntercomKeyRecord
import net.calmelor.stubs.backend.intercomKeys
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.soldIntercomKeys
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calmelor.lk.section.ui.SectionActivity
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.compose.enterText
import net.calmelor.stubs.compose.frame
import net.calmelor.stubs.compose.tapText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Activating an intercom key in the app by its number, through the in-app activation screen's view
 * model against the stand-in server: a sold key is bound to the user and the screen moves on to the
 * paid-key page; a number the server does not know fails with the not-found alert.
 */
@RunWith(RobolectricTestRunner::class)
class KeyActivationTest {

    /**
     * A getter rather than a stored value, so each access asks Robolectric for the application of
     * the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Marked both Before and After, so the three features are reset on either side of every test,
     * including one that fails midway.
     */
    @Before
    @After
    fun reset() {
        // The features this one builds on keep the settings they were built with: start them afresh.
        KeysActivationFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the key selection section leads to the in-app activation, which binds the number entered`() {
        SharedBackend.use()
        startAppKoin()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The sold record is what lets the number entered later be bound; the final assertion
        // looks for that number among intercomKeys under this user's id.
        SharedBackend.state.soldIntercomKeys += SoldIntercomKeyRecord("305419897")
        // Each call creates, starts and resumes a SectionActivity for the given intent and returns
        // it; it is used for both the selection section and the activation screen that the section
        // starts.
        fun section(intent: android.content.Intent) = Robolectric.buildActivity(SectionActivity::class.java, intent).setup().get()
        // As the keys screen opens it (KeysSellingMainFragment.toActivation)
        val selection = section(android.content.Intent().setClassName(app, SectionActivity::class.java.name)
            .putExtra(SectionNavigator.GRAPH_ID_KEY, AppSection.ACTIVATION_KEYS_SELECTION.graphResId)
            .putExtra("moduleType", KeyActivationType.KEY_SELLING))

        // The tap sits inside the wait, so it is retried with a fresh frame until the button is
        // there to tap.
        waitUntil("the selection") { frame(); selection.window.decorView.tapText(app.getString(R.string.activate_key_app_btn)) }
        // The tap starts a second activity, which Robolectric records; nextStartedActivity hands
        // that intent to a SectionActivity built here.
        val activation = section(shadowOf(selection).nextStartedActivity)
        // The same number as the sold record; any other number would not be bound, and the final
        // assertion would fail.
        waitUntil("the in-app activation") { frame(); activation.window.decorView.enterText("305419897") }
        waitUntil { frame(); activation.window.decorView.tapText(app.getString(R.string.activate_key_btn)) }
        // The screen closes once the answer has come (the server binds the key before it answers).
        waitUntil("the activation closed") { activation.isFinishing }
        // Checked on the backend rather than on the screen: the key must now carry this user's id.
        assertTrue(SharedBackend.state.intercomKeys.any { it.userId == user.id && it.uid == "305419897" })
        SharedBackend.signOut(app)
        // Pairs with startAppKoin at the top of the test; Koin refuses a second start while one is
        // running.
        org.koin.core.context.stopKoin()
    }

    @Test
    fun `a sold key entered in the app is bound to the user, an unknown one is not found`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        SharedBackend.state.soldIntercomKeys += SoldIntercomKeyRecord("305419896")

        // The result is unused; the call comes first so the feature is built before its component
        // is read on the next lines.
        KeysActivationFeatureProxyInjector.getFeature(app)
        val fragment = AppActivationFragment()
        KeysActivationComponentProvider.component.inject(fragment)
        // The fragment is never attached; it only carries the injected viewModelFactory, and a
        // fresh ViewModelStore gives this test its own AppActivationViewModel.
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[AppActivationViewModel::class.java]
        var state: DialogState? = null
        // observeForever needs no lifecycle owner; state keeps only the latest value, which the
        // waits below poll.
        model.activateState.observeForever { state = it }

        model.activateKey("305419896", withScanner = false)
        waitUntil { state is DialogState.Navigate }
        assertEquals("ADDED", (state as DialogState.Navigate).destination)
        // A one-element list shows that the key was bound to this user exactly once.
        assertEquals(listOf("305419896"), SharedBackend.state.intercomKeys.filter { it.userId == user.id }.map { it.uid })

        // 999 has no sold record, so this call ends in Failure; until then state still holds the
        // earlier Navigate, which is why the wait checks the type.
        model.activateKey("999", withScanner = false)
        waitUntil { state is DialogState.Failure }
        assertEquals("Ключ не найден", state!!.title)
    }
}
