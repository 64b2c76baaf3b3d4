/*
 * Opens SettingsFragment in a bare themed activity for a signed-in user, checks that the user id
 * and the bearer token returned by SharedBackend.signIn are shown, then that the copy button puts
 * the bearer line on the clipboard. The for-developers feature is obtained before the fragment is
 * added.
 */
package net.calmelor.feature.for_developers_impl

import android.content.ClipboardManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.feature.for_developers_impl.R
import net.calmelor.feature.for_developers_impl.presenter.SettingsFragment
import net.calmelor.feature.for_developers_proxy_injector.ForDevelopersFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsTest {

    @Test
    fun `the developer settings show the session's user and token and copy the token`() {
        SharedBackend.use()
        val app = RuntimeEnvironment.getApplication()
        val user = SharedBackend.newUser()
        // signIn returns the bearer token, which the screen is expected to show.
        val token = SharedBackend.signIn(app, user)
        ForDevelopersFeatureProxyInjector.getFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup().get()
        val screen = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()

        assertEquals("ID пользователя: ${user.id}", view.findViewById<TextView>(R.id.about_user_id).text.toString())
        assertEquals("Bearer token: $token", view.findViewById<TextView>(R.id.about_user_bearer_token).text.toString())
        view.findViewById<android.view.View>(R.id.copy_bearer_token).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The clipboard gets the whole labelled line, "Bearer token: " plus the token, not the
        // token alone.
        assertEquals("Bearer token: $token", clip.getItemAt(0).text.toString())
    }
}
