/*
 * Checks the push-token path from the messaging service to the developer settings screen.
 * AppStartHost.device() prepares the app, a user is signed in, and a token is handed to
 * MyFirebaseMessagingService.onNewToken. The test steps AppStartHost while waiting for the shared
 * backend's pushTokens to hold the token, then rebuilds the for-developers feature, hosts
 * SettingsFragment, and checks the shown token and the text that the copy-all menu puts on the
 * clipboard. tearDown resets the feature and signs the user out.
 */
package net.calmelor.feature.for_developers_impl

import android.content.ClipboardManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.feature.for_developers_impl.presenter.SettingsFragment
import com.calmelor.lk.AppStartHost
import com.calmelor.lk.services.messaging.MyFirebaseMessagingService
import net.calmelor.android.feature.for_developers_impl.R
import net.calmelor.feature.for_developers_proxy_injector.ForDevelopersFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.pushTokens
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The developer settings screen after the push service got a new token: the token the backend
 * registered is shown, and copied with the rest from the menu.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperPushTokenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ForDevelopersFeatureProxyInjector.resetFeature()
        SharedBackend.signOut(app)
    }

    @Test
    fun `a new push token is shown and copied with the rest`() {
        AppStartHost.device()
        SharedBackend.resetNetwork()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // Built from the user id, so the token is unique to this user.
        val token = "fcm-${user.id}"
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken(token)
        // Each poll calls AppStartHost.step() before checking whether the backend has the token.
        waitUntil("the token registered") { AppStartHost.step(); token in SharedBackend.state.pushTokens.values }
        // The backend stores the token under the signed-in user's id.
        assertEquals(token, SharedBackend.state.pushTokens[user.id])

        // Reset and rebuilt after registration, so the screen gets a feature created once the
        // token is known.
        ForDevelopersFeatureProxyInjector.resetFeature()
        ForDevelopersFeatureProxyInjector.getFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.calmelor.lk.R.style.RootTheme_ActionBar) } // as SectionActivity
            .setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()

        // The token line is looked up in the activity until the screen has inflated it.
        waitUntil("the screen") { activity.findViewById<TextView>(R.id.about_user_push_token) != null }
        assertEquals("Push token: $token", activity.findViewById<TextView>(R.id.about_user_push_token).text.toString())
        shadowOf(activity).clickMenuItem(R.id.copy_all)
        // The first item of the primary clip holds the copied text.
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains("Push token: $token") && copied.contains("ID пользователя: ${user.id}"))
    }
}
