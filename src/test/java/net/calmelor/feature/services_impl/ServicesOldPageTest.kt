/*
 * Tests the old services page. openPage restarts Koin with an events bus, signs a new user in on
 * the shared backend and adds the fragment to a themed activity. labels reads the rows the city
 * list has built, and each wait advances the main looper's clock by 100 ms per try. One test
 * changes the remote-config template before fetching it and restores it in finally. The last test
 * binds a single icon view twice and checks what the second binding leaves.
 */
package net.calmelor.feature.services_impl

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import io.sellmair.evas.Events
import java.time.Duration
import net.calmelor.android.feature.services_impl.R
import net.calmelor.feature.profile_impl.fetchRemoteConfig
import net.calmelor.feature.services_impl.presentation.ServicesFragment
import net.calmelor.feature.services_proxy_injector.ServicesFeatureProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigValue
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ui.setupServiceIcon
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The old services page, the one the root pager shows while the remote flag for
 * the new page is off: the city services of the remote menu setting come in their priority order.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesOldPageTest {

    /**
     * Robolectric's application, shared by sign-in, the config fetch and the icon view.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * openPage starts Koin and a feature component for each test, and both are dropped here.
     */
    @After
    fun close() {
        stopKoin()
        ServicesFeatureProxyInjector.resetFeature()
    }

    /** The old page as the root pager hosts it, for a newly signed-in user. */
    private fun openPage(): ServicesFragment {
        // startKoin fails on a context that is already started, so any left by an earlier test is
        // stopped first.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        // Network and feature are reset, so components built by earlier tests do not keep their
        // session.
        SharedBackend.resetNetwork()
        ServicesFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, SharedBackend.newUser())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup().get()
        val page = ServicesFragment()
        // commitNow, so the page's view exists when it is returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun ServicesFragment.labels(): List<String> {
        val city = requireView().findViewById<RecyclerView>(R.id.cityServices)
        // Only children the RecyclerView has built are read. The label id comes from
        // favorites_impl's resources, where the item layout lives.
        return (0 until city.childCount).map { city.getChildAt(it).findViewById<TextView>(net.calmelor.android.feature.favorites_impl.R.id.label).text.toString() }
    }

    /** The remote config as the app fetches it from the stand-in's template, read anew by the services library. */
    private fun fetchRemoteConfig() {
        // With an argument, this call resolves to the imported top-level fetchRemoteConfig, not to
        // this private function. The services library is then reset so it reads the new values.
        fetchRemoteConfig(app)
        ServicesLibraryProxyInjector.resetFeature()
    }

    @Test
    fun `the old page lists the city services in the configured priority order`() {
        val page = openPage()

        // The page asks for its lists after a delay on the main looper's clock, so each step lets it go on.
        val first = listOf("Улицы \nОнлайн", "Умные \nпарковки")
        // take(2) checks the first two labels in order, which is the priority order the test
        // expects.
        waitUntil("the city services") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); page.labels().take(2) == first }
        assertEquals(first, page.labels().take(2))
        // The city list's heading must be visible once the services are listed.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.labelCityServices).visibility)
    }

    @Test
    fun `a city service whose animation names no resource is listed without it`() {
        val services = RemoteSettingsConfigValue.APP_NATIVE_SERVICES
        val template = SharedBackend.use().state.services.remoteConfig
        // Inserts an animationUrl naming anim_none right after "StreetsOnline" in the default
        // value. If that exact text is missing, replace leaves the value unchanged.
        template[services.key] = services.defaultValue.replace("\"StreetsOnline\",", "\"StreetsOnline\", \"animationUrl\": \"anim_none\",")
        fetchRemoteConfig()
        try {
            val page = openPage()
            // Passing this wait is the check: the service is still listed first with its animation
            // name unresolved.
            waitUntil("the city services") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); page.labels().firstOrNull() == "Улицы \nОнлайн" }
        } finally {
            // finally removes the key and fetches again, so later tests read the default value
            // even if the wait failed.
            template.remove(services.key)
            fetchRemoteConfig()
        }
    }

    @Test
    fun `an icon view bound again to a service without animation stops the earlier one's animation`() {
        val icon = AppCompatImageView(app)
        val iconSize = net.calmelor.android.library.core_common_ui.R.dimen.favorite_icon_size
        // fade_in is a platform animator resource. The same view is then bound to a service that
        // has none.
        icon.setupServiceIcon(MenuService(name = "Animated", label = "A", animationResId = android.R.animator.fade_in), iconSize)
        icon.setupServiceIcon(MenuService(name = "Plain", label = "P"), iconSize)

        // The second binding must leave the view with no transient state.
        assertFalse(icon.hasTransientState())
    }
}
