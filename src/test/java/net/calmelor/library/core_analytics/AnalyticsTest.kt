/*
 * Checks that analytics reach their destinations. The first test sends a screen and two events
 * through the analytics component's trackApi, then polls the shared backend's recorded track
 * events with awaitEvent. The second builds Analytics by hand under LoggerBuildApp, whose
 * resources force two configuration flags to true. It checks that the screen goes to the debug
 * tracker service and Debugger, and that the backend's count of tracked events does not grow.
 */
package net.calmelor.library.core_analytics

import android.app.Application
import android.content.res.Resources
import androidx.core.os.bundleOf
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import net.calmelor.analytics.Analytics
import net.calmelor.analytics.DeviceInfo
import net.calmelor.analytics.debugService.DebugTrackerService
import net.calmelor.analytics.debugService.Debugger
import net.calmelor.android.library.core_config.R
import net.calmelor.library.core_analytics.analytics.GoogleVariantAnalytics
import net.calmelor.library.core_analytics.data.AnalyticsUserDataDefault
import net.calmelor.library.core_analytics.data.CoreClickHouseAnalytics
import net.calmelor.library.core_analytics.di.NetworkModule
import net.calmelor.library.core_analytics.di.TrackApiImpl
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.TrackedEvent
import net.calmelor.stubs.backend.services
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The shared backend is brought up before each test, so the components built from app
        // point at it.
        SharedBackend.use()
    }

    @Test
    fun `screens and events reach the track endpoint with their params`() {
        val trackApi = CoreProxyInjector.getAnalyticsComponent(app).trackApi()

        runBlocking { trackApi.trackScreen(ScreenEvent.MAIN) }
        trackApi.trackEvent(AnalyticsEvent.APP_WELCOME_PUSH)
        trackApi.trackAnalyticsEvent(CoreAnalyticsEvent.MAIN_SCREEN_NETWORK_STATUS_CLICK, bundleOf("status" to "ok"))

        awaitEvent("StartScreen")
        awaitEvent("AppWelcomePush")
        // The event's data field holds its parameters as JSON, parsed here into a map for the
        // lookups below.
        val click = Gson().fromJson(awaitEvent("MainScreenNetworkStatusClick").data, Map::class.java)
        assertEquals("ok", click["status"])
        assertEquals("3", click["mp_state"]) // no user signed in: UNKNOWN
    }

    @Test
    @Config(application = LoggerBuildApp::class)
    fun `a debug build with the analytics logger shows screens in the debug tracker and sends nothing`() {
        val deviceInfo = DeviceInfo(app, "1.0", 1)
        val trackService = NetworkModule().provideTrackApiService(CoreNetworkComponent.get(app).networkClientApi())
        val analytics = Analytics(
            app,
            AnalyticsUserDataDefault(UserSessionFeatureProxyInjector.getFeature(app)),
            deviceInfo,
            GoogleVariantAnalytics(app),
            CoreClickHouseAnalytics(trackService, deviceInfo, Gson()),
            CoreAnalyticsConfigurator().apply { appConfig = AppConfig(app) },
        )
        // The number of events already recorded is taken first, so the final check tests only what
        // this screen call could add.
        val sent = SharedBackend.state.services.trackedEvents.size

        runBlocking { TrackApiImpl(analytics).trackScreen(ScreenEvent.NEW_START_SCREEN) }

        // nextStartedService yields the next Intent passed to startService, so this shows the
        // debug tracker service was started.
        assertEquals(DebugTrackerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals("NewStartScreen", Debugger.entries().first().event)
        // A fixed pause gives any asynchronous send time to arrive before asserting that none did.
        Thread.sleep(300)
        assertEquals(sent, SharedBackend.state.services.trackedEvents.size)
    }

    private fun awaitEvent(name: String): TrackedEvent {
        // Polls every 20 ms for up to 60 seconds. lastOrNull returns the most recent event with
        // that name, and a timeout fails the test with an AssertionError.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            SharedBackend.state.services.trackedEvents.lastOrNull { it.name == name }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$name did not reach the track endpoint")
    }
}

/** The app as a debug build with the analytics logger on: those two core_config flags read true. */
class LoggerBuildApp : Application() {
    override fun getResources(): Resources {
        val base = super.getResources()
        @Suppress("DEPRECATION")
        return object : Resources(base.assets, base.displayMetrics, base.configuration) {
            // Only those two ids are forced to true; every other id falls back to the real
            // resources, which the deprecated constructor wraps with the same assets, metrics and
            // configuration.
            override fun getBoolean(id: Int) =
                id == R.bool.is_debug_mode || id == R.bool.use_analytics_logger || base.getBoolean(id)
        }
    }
}
