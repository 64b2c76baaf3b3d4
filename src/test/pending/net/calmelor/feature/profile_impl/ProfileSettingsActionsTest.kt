package net.calmelor.feature.profile_impl

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.feature.profile_proxy_injector.ProfileFeatureProxyInjector
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// PENDING (s11-settings): clear cache passed alone once (08:50) but failed once in ProfileSettingsTest (snackbar shown,
// file kept): not yet run twice nor with the neighbours. Logout fails alone: the AUTH screen starts but the session
// stays authed even with VoipLib.context set (LogoutManager's IO job; no Timber line seen). Belong in ProfileSettingsTest.
/** The settings screen of the profile: clear cache and logout do their work. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // the whole menu on one screen
class ProfileSettingsActionsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        forgetOpenActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        SharedBackend.state.services.remoteConfig["night_mode_enabled"] = "false"
        fetchRemoteConfig()
        stopKoin()
    }

    /**
     * A change of night mode recreates every open AppCompat activity; those earlier tests left
     * open (themed as their screens need) come back under the default theme and fail to inflate.
     */
    private fun forgetOpenActivities() {
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    /** As the app does at start; the flag of the night mode item comes with it. */
    private fun fetchRemoteConfig() {
        var done = false
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { done = true }
            override fun onError(error: Exception?) { done = true }
        })
        waitUntil { done }
    }

    /** The settings screen in an activity of its own, as the profile's section opens it. */
    private fun open() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
        .setup().get().also { activity ->
            val host = NavHostFragment.create(R.navigation.profile_settings_graph)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }

    /** A signed-in profile user on the settings screen, its item titled title shown. */
    private fun openSignedIn(title: String): AppCompatActivity {
        SharedBackend.use()
        forgetOpenActivities()
        startAppKoin()
        SharedBackend.signInWithProfile(app, SharedBackend.newProfileUser())
        ProfileFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.getFeature(app)
        return open().also { activity -> waitUntil { activity.window.decorView.findText(title) != null } }
    }

    @Test
    fun `clear cache in the settings empties the app's cache directory`() {
        val cached = java.io.File(app.cacheDir, "images/photo.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        val title = app.getString(R.string.profile_settings_menu_item_clear_cache_title)
        val activity = openSignedIn(title)

        activity.window.decorView.findText(title)!!.clickUp()

        waitUntil("the cache emptied") { !cached.exists() }
    }

    @Test
    fun `logout confirmed in the settings signs out and opens the sign-in screen`() {
        val title = app.getString(R.string.profile_settings_menu_item_logout_title)
        net.calmelor.voiplib.VoipLib.context = app // as the app's start does; the logout reads VoIP preferences first
        val activity = openSignedIn(title)
        val session = UserSessionFeatureProxyInjector.getFeature(app).authorizationUserInfo()
        assertTrue(session.isAuthed)

        activity.window.decorView.findText(title)!!.clickUp()
        fun dialogs(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        val confirm = app.getString(R.string.profile_settings_logout_alert_positive)
        waitUntil { dialogs(activity.supportFragmentManager).any { it.dialog?.isShowing == true && it.view?.findText(confirm, shown = false) != null } }
        dialogs(activity.supportFragmentManager).firstNotNullOf { it.view?.findText(confirm, shown = false) }.clickUp()

        waitUntil { !session.isAuthed }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppSection.AUTH.graphResId, started.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
    }
}
