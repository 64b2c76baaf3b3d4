/*
 * Opens two web-view pages of the free Wi-Fi section in bare activities and reads, through
 * Robolectric's WebView shadow, the last URL each loaded. The map fragment, with no arguments,
 * loads the WIFI_MAP_URL remote setting's default value; the landing fragment gets its URL through
 * navigation args, and the activity title is checked after it opens. open hosts a fragment and
 * returns its activity together with the web view found by the free_wifi_impl id.
 */
package net.calmelor.feature.free_wifi_impl.presenter

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.calmelor.feature.webview_impl.presenter.wifi.FreeWifiLandingFragment
import net.calmelor.feature.webview_impl.presenter.wifi.FreeWifiLandingFragmentArgs
import net.calmelor.feature.webview_proxy_injector.WebViewFeatureProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigValue
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The free Wi-Fi section's pages: the hotspot map tab shows the map page remote config names, and
 * the landing page opened after sign-up shows the address it was given, under its own title.
 */
@RunWith(RobolectricTestRunner::class)
class FreeWifiPagesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(fragment: Fragment): Pair<AppCompatActivity, WebView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Both pages are searched with the webview id from free_wifi_impl's R, the landing
        // fragment's too.
        return activity to fragment.requireView().findViewById(net.calmelor.android.feature.free_wifi_impl.R.id.webview)
    }

    @Test
    fun `the hotspot map and the landing page load their addresses`() {
        val backend = SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())

        val (_, map) = open(FreeWifiMapFragment())
        // The map loads the setting's default value, as no remote value is set here.
        assertEquals(RemoteSettingsConfigValue.WIFI_MAP_URL.defaultValue, shadowOf(map).lastLoadedUrl)

        // The web-view feature is obtained before the landing fragment is created.
        WebViewFeatureProxyInjector.getFeature(app)
        // A URL under the shared backend's base, with a query parameter kept exactly as given.
        val landingUrl = "${backend.baseUrl}wifi/landing?access=true"
        val (activity, landing) = open(FreeWifiLandingFragment().apply { arguments = FreeWifiLandingFragmentArgs(landingUrl).toBundle() })
        assertEquals(landingUrl, shadowOf(landing).lastLoadedUrl)
        // Opening the landing page sets the host activity's title.
        assertEquals("Бесплатный Wi-Fi", activity.title)
    }
}
