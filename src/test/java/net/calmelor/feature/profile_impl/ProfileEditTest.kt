/*
 * Tests the profile edit screen on a Robolectric activity against the SharedBackend stub.
 * openEditScreen starts Koin, signs in a user whose profile the backend holds, builds the profile
 * feature anew and hosts the edit graph, then waits until the form shows the stored first name.
 * The tests then work on the two name fields: one moves focus between them, the other types and
 * saves new names, then checks both the backend record and the user session.
 */
package net.calmelor.feature.profile_impl

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.feature.profile_proxy_injector.ProfileFeatureProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Editing the profile's names: the screen saves them on the backend and the session gets them back. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Leaves no Koin context behind, since every test starts its own through startAppKoin.
     */
    @After
    fun tearDown() = stopKoin()

    /** Signs a user with a profile in and opens the edit screen, once it shows the stored first name. */
    private fun openEditScreen(user: UserRecord): AppCompatActivity {
        SharedBackend.use()
        startAppKoin()
        SharedBackend.signInWithProfile(app, user)
        // Drops any profile feature an earlier test built, so getFeature builds one over this
        // application and the session just signed in.
        ProfileFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.getFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup().get()
        val host = NavHostFragment.create(R.navigation.profile_edit_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The form holds Пётр only once the stored profile has loaded, so the tests read and type
        // into a filled form.
        waitUntil { activity.findViewById<EditText>(R.id.first_name_input).text.toString() == "Пётр" }
        return activity
    }

    @Test
    fun `a name field tapped into keeps the stored name to edit`() {
        val activity = openEditScreen(SharedBackend.newProfileUser())
        val lastName = activity.findViewById<EditText>(R.id.last_name_input)
        val firstName = activity.findViewById<EditText>(R.id.first_name_input)
        lastName.requestFocus()
        firstName.requestFocus()
        // Comparing both fields as one pair shows both values when the assertion fails.
        assertEquals("Пётр" to "Петров", firstName.text.toString() to lastName.text.toString())
    }

    @Test
    fun `names typed on the edit screen are saved and come back into the session`() {
        val user = SharedBackend.newProfileUser()
        val activity = openEditScreen(user)
        val firstName = activity.findViewById<EditText>(R.id.first_name_input)

        // Typed in lower case; the assertions expect Анна-Мария and Сидорова, so each
        // hyphen-separated part comes back capitalised.
        firstName.setText("анна-мария")
        activity.findViewById<EditText>(R.id.last_name_input).setText("сидорова")
        // findText searches only shown views, and !! fails at once if no shown view has that text.
        val save = activity.findViewById<android.view.View>(android.R.id.content).findText("Сохранить")!!
        waitUntil { save.isEnabled }
        // clickUp idles the main looper for two seconds first, then clicks the nearest view up the
        // tree that has a click listener.
        save.clickUp()

        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // Waits on the backend record, so the save has reached the backend before the session is
        // checked.
        waitUntil { user.profile!!.firstName == "Анна-Мария" }
        // A sync another test left running can mark the session viewed and skip the app's own: sync until it holds the names.
        val manager = UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager()
        // If the session already has the name, || stops there and the wait ends. Otherwise
        // syncProfile(true) runs, and && false throws away its result, so each failed poll starts
        // one more sync and returns false.
        waitUntil { session.profileInfo().profile?.firstName == "Анна-Мария" || runBlocking { manager.syncProfile(true) } && false }
        assertEquals("Анна-Мария", user.profile!!.firstName)
        assertEquals("Сидорова", user.profile!!.lastName)
        // Only the first and last names were edited, so the middle name keeps the Петрович that
        // newProfileUser stored.
        assertEquals("Петрович", session.profileInfo().profile?.secondName)
        assertEquals("Сидорова", session.profileInfo().profile?.lastName)
    }
}
