package net.calmelor.library.services_impl

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The services catalogue of the services library: loaded from the server into its cache, with the
 * services' badges; marking a badge read clears it on the server and in both cached lists.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesBadgesTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserSessionFeatureProxyInjector.getFeature(app).userSessionDataCleaner().clear()

    @Test
    fun `a service's badge marked read is cleared in the home and catalogue lists and stays read`() = runBlocking {
        SharedBackend.use()
        SharedBackend.resetNetwork()
        ServicesLibraryProxyInjector.resetFeature()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val services = ServicesLibraryProxyInjector.getFeature(app).servicesInteractor

        services.refresh()
        val home = withTimeout(10_000) { services.homeServices.first { list -> list.any { it.name == "Gorod" } } }
        assertEquals(2, home.single { it.name == "Gorod" }.badges.count)
        val catalogue = withTimeout(10_000) { services.apiServices.first { it.isNotEmpty() } }
        assertEquals(listOf("Дом", "Город"), catalogue.map { it.title })

        services.readNotifications(34, 0)
        withTimeout(10_000) { services.homeServices.first { list -> list.single { it.name == "Gorod" }.badges.count == 0 } }
        withTimeout(10_000) {
            services.apiServices.first { categories -> categories.flatMap { it.items }.single { it.id == 34 }.badges.count == 0 }
        }
        // The server keeps it read: loaded anew, the badge stays cleared; the other badge is kept
        services.refresh()
        val reloaded = withTimeout(10_000) { services.apiServices.first { it.isNotEmpty() } }.flatMap { it.items }
        assertEquals(0, reloaded.single { it.id == 34 }.badges.count)
        assertEquals(1, reloaded.single { it.id == 12 }.badges.count)
    }
}
