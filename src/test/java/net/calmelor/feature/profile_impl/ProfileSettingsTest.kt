package net.calmelor.feature.profile_impl

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.feature.profile_proxy_injector.ProfileFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings screen of the profile: the night mode chosen there is applied and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // the whole menu on one screen
class ProfileSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        forgetOpenActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        SharedBackend.state.services.remoteConfig["night_mode_enabled"] = "false"
        fetchRemoteConfig(app)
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

    @Test
    fun `night mode chosen in the settings is applied and checked when the chooser opens again`() {
        val backend = SharedBackend.use()
        forgetOpenActivities()
        startAppKoin()
        backend.state.services.remoteConfig["night_mode_enabled"] = "true"
        fetchRemoteConfig(app) // the flag of the night mode item comes with it
        val user = SharedBackend.newProfileUser()
        SharedBackend.signInWithProfile(app, user)
        ProfileFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.getFeature(app)
        fun open() = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup().get().also { activity ->
                val host = NavHostFragment.create(R.navigation.profile_settings_graph)
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            }
        val title = app.getString(R.string.profile_settings_menu_item_night_mode_title)

        var activity = open()
        waitUntil { activity.window.decorView.findText(title) != null }
        activity.window.decorView.findText(title)!!.clickUp()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        chooser.listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The change recreated the screen; the settings opened anew show the mode kept.
        forgetOpenActivities()
        activity = open()
        waitUntil { activity.window.decorView.findText(title) != null }
        activity.window.decorView.findText(title)!!.clickUp()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(1, again.listView.checkedItemPosition)
    }
}
