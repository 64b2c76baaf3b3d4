/*
 * Hosts the web view fragment in a plain activity with arguments from its generated navigation
 * args, then reads back, through Robolectric's WebView shadow, the last URL loaded and the extra
 * headers sent with it.
 */
package net.calmelor.feature.webview_impl

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.presenter.smartwebview.SmartWebViewFragment
import net.calmelor.feature.webview_impl.presenter.smartwebview.SmartWebViewFragmentArgs
import net.calmelor.feature.webview_proxy_injector.WebViewFeatureProxyInjector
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
 * A web service: a service page opened by its address loads it with the user's
 * token in place of its marker, and with the app's headers naming the user and signing with the token.
 */
@RunWith(RobolectricTestRunner::class)
class WebServicePageTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a service page loads from its address with the user's token`() {
        // use() returns the backend whose baseUrl the page address is built on.
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        val token = SharedBackend.signIn(app, user)
        // Built after signIn, with the user's session already stored, and before the fragment is
        // created.
        WebViewFeatureProxyInjector.getFeature(app)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = SmartWebViewFragment().apply {
            // The address carries the literal marker and asks for the authorization header; the
            // checks below expect both to be filled from the session token.
            arguments = SmartWebViewFragmentArgs(
                url = "${backend.baseUrl}medicine/?token=[access-token]", title = "Врач", useAuthorizationHeader = true
            ).toBundle()
        }
        // commitNow runs the fragment through view creation at once, so its web view exists on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val page = shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview))
        // The marker is replaced by the raw token while the rest of the address stays as given.
        assertEquals("${backend.baseUrl}medicine/?token=$token", page.lastLoadedUrl)
        assertEquals(user.id.toString(), page.lastAdditionalHttpHeaders["X-Api-User-Id"])
        // The same token goes into a Bearer Authorization header, beside the user id in
        // X-Api-User-Id.
        assertEquals("Bearer $token", page.lastAdditionalHttpHeaders["Authorization"])
        // The title argument becomes the activity's title.
        assertEquals("Врач", activity.title)
    }
}
