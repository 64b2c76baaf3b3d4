/*
 * Checks the remote-settings manager against the shared backend. A fetch to a closed address
 * leaves the built-in defaults in place; after the keys are put on the backend and a fetch
 * succeeds, the flags and services menu follow them. fetch() blocks until the callback arrives.
 */
package net.calmelor.library.core_remote_settings

import android.os.Looper
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCaseImpl
import net.calmelor.stubs.backend.BackendStandIn
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Remote Config's values are the whole run's (one backend, one Remote Config): what this test
     * set is taken out and fetched again, so later tests read the app's own services menu.
     */
    @After
    fun restoreRemoteConfig() {
        SharedBackend.state.services.remoteConfig.keys.removeAll(setOf("neuro_call_enabled", "service_shop_enabled", "ios_remote_services"))
        fetch(RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false))
    }

    @Test
    fun `built-in defaults hold while the fetch fails, then the fetched flags and services menu apply`() {
        // Starts a server and closes it at once, which leaves an address where nothing listens, so
        // the fetch fails to connect.
        val closed = BackendStandIn().start().let { server -> server.baseUrl.also { server.close() } }
        System.setProperty("endpoints.all", closed)
        val manager = RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false)
        val menu = GetAppServicesUseCaseImpl(RemoteSettingsComponent.get(app))

        // The fetch fails, so the flags and menu below show the built-in values.
        assertFalse(fetch(manager))
        assertFalse(manager.isEnabledNeuroCall())
        assertEquals("147264", manager.getServiceIdTransport())
        // menu() gives the services list in effect.
        val defaults = menu().map { it.name }
        assertTrue("DomofonPrivate" in defaults)
        assertFalse("ParentalControl" in defaults) // hidden: is_abonent is unset

        SharedBackend.state.services.remoteConfig.putAll(
            mapOf(
                "neuro_call_enabled" to "true",
                "service_shop_enabled" to "1",
                "ios_remote_services" to """[
                    {"id": 35, "serviceName": "Shop", "serviceTitle": "Магазин", "visibilityKey": "service_shop_enabled"},
                    {"id": 36, "serviceName": "Promo", "serviceTitle": "Акции", "visibilityKey": "!service_shop_enabled"},
                    {"id": 37, "serviceName": "Chat", "serviceTitle": "Чат"}
                ]""",
            )
        )
        // The next fetch reaches the shared backend that holds these keys.
        SharedBackend.use()

        assertTrue(fetch(manager))
        assertTrue(manager.isEnabledNeuroCall())
        assertEquals("147264", manager.getServiceIdTransport()) // not in the template: default stays
        // "1" counts as enabled, which shows Shop and hides Promo.
        assertEquals(listOf("Shop", "Chat"), menu().map { it.name })
    }

    @Test
    fun `a failed fetch reports its error once`() {
        val closed = BackendStandIn().start().let { server -> server.baseUrl.also { server.close() } }
        System.setProperty("endpoints.all", closed)
        var errors = 0
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() {}
            override fun onError(e: Exception?) { errors++ }
        })
        // After the first error arrives, the main looper is idled so that a second error would be
        // counted too.
        waitUntil("the fetch's error") { errors > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        SharedBackend.use()

        assertEquals(1, errors)
    }

    /** Fetches as the app does and waits for the callback, which comes on the main thread. */
    private fun fetch(manager: RemoteSettingsConfigManager): Boolean {
        // Null until a callback runs; waitUntil polls until one has.
        var result: Boolean? = null
        manager.fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { result = true }
            override fun onError(e: Exception?) { result = false }
        })
        waitUntil("the fetch's answer") { result != null }
        return checkNotNull(result) { "no answer from the fetch" }
    }
}
