/*
 * Drives the free Wi-Fi connect screen in Robolectric against SharedBackend. openConnectScreen
 * marks the active network as having internet, hosts FreeWifiConnectFragment in a themed activity
 * and gives the fragment's view a NavHostController whose "fragment" navigator is
 * RecordingNavigator, so navigations are collected in opened and no fragments are shown. Each test
 * signs in a fresh user before opening the screen, then polls with waitUntil for the screen's
 * asynchronous results. The activation test checks the landing page's url argument and the access
 * the backend stored; the refusal test checks the dialog text and the still-disabled button.
 */
package net.calmelor.feature.free_wifi_impl.presenter

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import net.calmelor.android.feature.free_wifi_impl.R
import net.calmelor.android.feature.free_wifi_impl.databinding.FreeWifiConnectFragmentBinding
import net.calmelor.stubs.backend.CityServicesRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class FreeWifiTest {

    /** Stands for the fragment navigator: records where the screen navigates and with what. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Holds each navigation's argument bundle in call order, and the tests read the last one;
         * a navigation without arguments adds a null.
         */
        val opened = mutableListOf<Bundle?>()
        override fun createDestination() = NavDestination(this)
        /**
         * Returns the destination after recording args, so NavController counts the navigation as
         * done without creating any fragment.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += args }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so opened starts empty in every test.
     */
    private val navigator = RecordingNavigator()

    private fun openConnectScreen(): FreeWifiConnectFragmentBinding {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities with INTERNET are registered for the active network before the fragment
        // exists, so the screen's first connectivity read already finds them.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = FreeWifiConnectFragment()
        // commitNow attaches the fragment synchronously, so requireView() below already returns
        // its view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            // The graph is set after RecordingNavigator is registered under "fragment", so the
            // graph's fragment destinations are built by the recorder.
            setGraph(R.navigation.freewifi_graph)
        }
        // The controller is set on the fragment's own view, so a NavController lookup from inside
        // the fragment finds this one.
        Navigation.setViewNavController(fragment.requireView(), nav)
        // bind wraps the view that already exists rather than inflating a second copy.
        return FreeWifiConnectFragmentBinding.bind(fragment.requireView())
    }

    @Test
    fun `a subscriber activates free Wi-Fi, the backend prolongs the access and the landing page opens`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)

        val screen = openConnectScreen()
        // This is polled, not asserted at once, because the button becomes enabled only after the
        // screen's asynchronous check.
        waitUntil("the activation button") { screen.btnActivate.isEnabled }

        screen.btnActivate.performClick()
        // The wait watches the recorded url rather than the click, since activation goes through
        // the backend first; the null-safe chain keeps the poll false while there is no navigation
        // or no url yet.
        waitUntil("the landing page") { navigator.opened.lastOrNull()?.getString("url")?.contains("access=true") == true }

        // The backend's wifi entry for this user has an until value only once the activation has
        // reached it.
        val until = CityServicesRoutes.of(SharedBackend.state).wifi[user.id]?.until
        assertNotNull(until)
        val url = navigator.opened.last()!!.getString("url")!!
        assertTrue(url, url.contains("access=true") && url.contains("userInfo=Петров П. П."))
    }

    @Test
    fun `a user the backend does not know gets no activation button`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // This is set only after signIn has already run with the original phone.
        user.phone = "79990000000"

        val screen = openConnectScreen()
        // The check's answer hides the progress and sets the button; the refusal's dialog follows it.
        val refusal = app.getString(R.string.wifi_deny_generic_reason)
        // getLatestDialog can be null, or can have no message view, until the refusal shows; the
        // ?. chain makes the poll return false in those cases instead of throwing.
        waitUntil("the refusal") { !screen.freeWifiProgressBar.isVisible && ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == refusal }

        // This is checked only after the refusal has appeared, by which point the check's answer
        // has already set the button.
        assertFalse(screen.btnActivate.isEnabled)
    }
}
