/*
 * Runs the intercom key activation screen in Robolectric against SharedBackend and WebpushStandIn,
 * whose url goes into the endpoints.webpushWsUrl property before the feature is built. The first
 * test hosts IntercomActivationFragment under a two-destination NavGraph whose destinations go to
 * RecordingNavigator. It presses the continue button, advances each step with holdKey, and checks
 * the step argument of each recorded navigation, the activity finishing and the backend's key and
 * verification lists. The second test goes through the app's KEYS section to the add sheet's key
 * item, starts the activity the section asked for and reads its address text. start and reset
 * bracket every test, giving Koin the screen's Events and clearing the features and the property.
 */
package net.calmelor.feature.keys_activation_impl

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.calmelor.lk.AppStartHost
import com.calmelor.lk.section.ui.SectionActivity
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import io.sellmair.evas.Events
import net.calmelor.android.feature.keys_activation_impl.R
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationFragment
import net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationFragmentArgs
import net.calmelor.feature.keys_activation_proxy_injector.KeysActivationFeatureProxyInjector
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheet
import net.calmelor.feature.transport_card_proxy_injector.TransportCardFeatureProxyInjector
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.SoldIntercomKeyRecord
import net.calmelor.stubs.backend.WebpushStandIn
import net.calmelor.stubs.backend.intercomKeys
import net.calmelor.stubs.backend.keyVerifications
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.soldIntercomKeys
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config

/**
 * Activating an intercom key at the intercom: the screen gets an activation hash for the flat and
 * listens on its push socket; the key held to the intercom once moves it to the second step, held
 * again it is bound to the user and the screen finishes (the hash is revoked). Opened from the
 * transport cards' add sheet, the screen names the abonent's address once.
 */
@RunWith(RobolectricTestRunner::class)
class KeyActivationAtIntercomTest {

    /**
     * Records argument bundles in call order and returns the destination, so navigation completes
     * without showing a fragment; the tests read step from the last bundle.
     */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        val opened = mutableListOf<Bundle?>()
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += args }
    }

    /**
     * This is a getter, so it always reads the running test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The server is kept in a field so reset can close it even when a test fails midway; it is
     * null in a test that starts none.
     */
    private var webpush: WebpushStandIn? = null

    @Before
    fun start() {
        // Clears whatever an earlier test left behind, including a running Koin, which would make
        // startKoin throw.
        reset()
        // The app's Koin module gives the screen its event bus.
        startKoin { modules(module { single { Events() } }) }
    }

    @After
    fun reset() {
        stopKoin()
        webpush?.close()
        // Cleared so that a later test does not read this test's closed server url.
        System.clearProperty("endpoints.webpushWsUrl")
        // The features this one builds on keep the settings they were built with: start them afresh.
        KeysActivationFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
        TransportCardFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `a sold key held twice to the intercom is bound to the user and the screen finishes`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // A key that has been sold but is not yet bound; holdKey below sends this uid.
        SharedBackend.state.soldIntercomKeys += SoldIntercomKeyRecord("515151515")
        val webpush = WebpushStandIn(SharedBackend.state).start().also { webpush = it }
        // The property is set before getFeature, so it is already present when the feature is
        // built.
        System.setProperty("endpoints.webpushWsUrl", webpush.url)
        KeysActivationFeatureProxyInjector.getFeature(app)
        val flatId = user.address!!.flatId.toString()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = IntercomActivationFragment().apply {
            // The flatId passed here is the same one holdKey uses below.
            arguments = IntercomActivationFragmentArgs(KeyActivationType.KEY_SELLING, flatId = flatId).toBundle()
        }
        val navigator = RecordingNavigator()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            // A minimal graph: the screen as start destination, with R.id.step leading to a bare
            // destination 2, so the screen's step navigation resolves and its args reach the
            // recorder.
            graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
                val screen = navigator.createDestination().apply { id = R.id.intercomActivationFragment }
                addDestination(screen)
                addDestination(navigator.createDestination().apply { id = 2 })
                setStartDestination(screen.id)
                screen.putAction(R.id.step, NavAction(2))
            }
        }
        // The screen's host holds the navigation, as the section screen's NavHostFragment does.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        // The fragment is added only after the controller is in place, so the controller exists
        // from the fragment's first lifecycle step.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The button takes no press in the first second after boot (its click guard); a user is slower.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // findText returns null when no view shows the text, so the !! fails right here if the
        // button is missing.
        fragment.requireView().findText("Продолжить")!!.performClick()
        // Continue leads to step 1; each holdKey below is expected to move one step further.
        waitUntil { navigator.opened.lastOrNull()?.getInt("step") == 1 }
        webpush.holdKey(flatId, "515151515")
        waitUntil { navigator.opened.lastOrNull()?.getInt("step") == 2 }
        webpush.holdKey(flatId, "515151515")
        // After the second hold the key is bound and the screen finishes its activity.
        waitUntil { activity.isFinishing }
        // Exactly one key belongs to this user, and it is the sold uid.
        assertEquals(listOf("515151515"), SharedBackend.state.intercomKeys.filter { it.userId == user.id }.map { it.uid })
        // The verification is removed asynchronously, so it is polled for rather than asserted at
        // once.
        waitUntil { SharedBackend.state.keyVerifications.none { it.userId == user.id } }
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `a key added from the transport cards goes to the intercom page, which reads its address once`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        // The relay and the remote setting are both undone in finally, so a failure does not leave
        // them for other tests.
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("tk-${user.id}", "ул. Ленина", user.address!!.buildingId))
        AppStartHost.remoteSetting("smart_keys_identified_city_ids", "[\"${user.address!!.cityId}\"]")
        try {
            SharedBackend.signIn(app, user)
            SharedBackend.syncSession(app, user)
            // Each call advances the main looper by 50 ms, so posted work and animations keep
            // moving between polls.
            fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val keys = openSection(AppSection.KEYS.graphResId)
            val add = net.calmelor.android.feature.transport_card_impl.R.string.button_add_text
            waitUntil("the add button") { frames(); keys.window.decorView.findText(app.getString(add)) != null }
            touch(keys.window.decorView.findText(app.getString(add))!!)
            // The sheet's views are in its dialog window, not the activity's, so the search runs
            // over the dialog's decor view.
            fun sheet() = keys.fragments().filterIsInstance<AddTransportCardBottomSheet>().firstOrNull()?.dialog?.window?.decorView
            val key = app.getString(net.calmelor.android.feature.transport_card_impl.R.string.button_add_key_text)
            // Waiting for isLaidOut, not just for the view to exist, means the item has a size and
            // position when it is touched.
            waitUntil("the sheet's key item") { frames(); sheet()?.findText(key)?.isLaidOut == true }
            touch(sheet()!!.findText(key)!!)
            shadowOf(Looper.getMainLooper()).idle()
            // peek leaves the recorded start in place, so the next line can still take its intent.
            waitUntil("the intercom activation") { frames(); shadowOf(keys).peekNextStartedActivityForResult() != null }

            // Robolectric only records activity starts, so the recorded intent is launched here by
            // hand as a SectionActivity.
            val page = Robolectric.buildActivity(SectionActivity::class.java, shadowOf(keys).nextStartedActivityForResult.intent).setup().get()
            var text: TextView? = null
            // text is assigned inside the poll, so the last view seen is still available after the
            // wait.
            waitUntil("the page's address") { frames(); text = page.findViewById(R.id.keys_intercom_setting_text); !text?.text.isNullOrEmpty() }
            val home = user.address!!
            // The expected text is built from the user's own address fields, so it matches
            // whatever address newUser assigned.
            assertEquals("Домофон по адресу ${home.cityName}, ${home.street}, ${home.house}", text!!.text.toString())
        } finally {
            SharedBackend.state.yardData.relays -= relay
            AppStartHost.remoteSetting("smart_keys_identified_city_ids", null)
        }
    }
}
