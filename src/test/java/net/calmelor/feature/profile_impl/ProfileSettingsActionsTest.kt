package net.calmelor.feature.profile_impl

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.feature.profile_proxy_injector.ProfileFeatureProxyInjector
import net.calmelor.feature.synchronization_proxy_injector.SynchronizationFeatureProxyInjector
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The settings screen of the profile: clear cache, the privacy link and logout do their work. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // the whole menu on one screen
class ProfileSettingsActionsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        if (SharedBackend.state.services.remoteConfig.remove("policy_url") != null) fetchRemoteConfig(app)
        stopKoin()
    }

    /** The settings screen in an activity of its own, as the profile's section opens it. */
    private fun open() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
        .setup().also { controller ->
            val host = NavHostFragment.create(R.navigation.profile_settings_graph)
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }

    /**
     * A signed-in profile user on the settings screen, its item titled title shown. The features
     * are built anew over this test's application, as the root screen's start resets them: a
     * component an earlier test built keeps that test's application, with a cache directory of its own.
     */
    private fun openSignedIn(title: String): ActivityController<AppCompatActivity> {
        SharedBackend.use()
        startAppKoin()
        SharedBackend.signInWithProfile(app, SharedBackend.newProfileUser())
        SynchronizationFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.getFeature(app)
        return open().also { controller -> waitUntil { controller.get().window.decorView.findText(title) != null } }
    }

    @Test
    fun `clear cache in the settings empties the app's cache directory`() {
        val cached = java.io.File(app.cacheDir, "images/photo.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        val title = app.getString(R.string.profile_settings_menu_item_clear_cache_title)
        val screen = openSignedIn(title)

        screen.get().window.decorView.findText(title)!!.clickUp()

        waitUntil("the cache emptied") { !cached.exists() }
        screen.destroy() // leaving the screen ends the session sync that follows the clearing
    }

    @Test
    fun `privacy in the settings opens the policy address the remote config gives`() {
        val policy = SharedBackend.use().baseUrl + "company/personal-data/"
        SharedBackend.state.services.remoteConfig["policy_url"] = policy
        fetchRemoteConfig(app)
        val title = app.getString(R.string.profile_settings_menu_item_privacy_title)
        val activity = openSignedIn(title).get()

        activity.window.decorView.findText(title)!!.clickUp()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(policy, opened.dataString)
    }

    @Test
    fun `logout confirmed in the settings signs out and opens the sign-in screen`() {
        val title = app.getString(R.string.profile_settings_menu_item_logout_title)
        net.calmelor.voiplib.VoipLib.context = app // as the app's start does; the logout reads VoIP preferences first
        // A device has its id; the logout of a user signed in to the TD-CRM builds the call feature, which reads it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "profile-device")
        val activity = openSignedIn(title).get()
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        assertTrue(session.authorizationUserInfo().isAuthed)

        activity.window.decorView.findText(title)!!.clickUp()
        fun dialogs(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        val confirm = app.getString(R.string.profile_settings_logout_alert_positive)
        waitUntil { dialogs(activity.supportFragmentManager).any { it.dialog?.isShowing == true && it.view?.findText(confirm, shown = false) != null } }
        dialogs(activity.supportFragmentManager).firstNotNullOf { it.view?.findText(confirm, shown = false) }.clickUp()

        // authorizationUserInfo() is a copy of the session at the call: read it anew.
        waitUntil("signed out") { !session.authorizationUserInfo().isAuthed }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppSection.AUTH.graphResId, started.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        // The logout's job runs on in its own scope; its last long step refreshes the widgets.
        waitUntil("the widgets refreshed") { shadowOf(app).broadcastIntents.any { it.action == "com.calmelor.lk.UPDATE_ALL" } }
    }
}
