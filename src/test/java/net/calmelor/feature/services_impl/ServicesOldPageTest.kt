package net.calmelor.feature.services_impl

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import io.sellmair.evas.Events
import java.time.Duration
import net.calmelor.android.feature.services_impl.R
import net.calmelor.feature.services_impl.presentation.ServicesFragment
import net.calmelor.feature.services_proxy_injector.ServicesFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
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

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        stopKoin()
        ServicesFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the old page lists the city services in the configured priority order`() {
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        SharedBackend.resetNetwork()
        ServicesFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, SharedBackend.newUser())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup().get()
        val page = ServicesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val city = page.requireView().findViewById<RecyclerView>(R.id.cityServices)
        fun labels() = (0 until city.childCount).map { city.getChildAt(it).findViewById<TextView>(net.calmelor.android.feature.favorites_impl.R.id.label).text.toString() }

        // The page asks for its lists after a delay on the main looper's clock, so each step lets it go on.
        val first = listOf("Улицы \nОнлайн", "Умные \nпарковки")
        waitUntil("the city services") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); labels().take(2) == first }
        assertEquals(first, labels().take(2))
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.labelCityServices).visibility)
    }
}
