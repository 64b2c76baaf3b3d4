/*
 * Drives PromotionCloudDataSource against the stub backend through the app's own network client
 * and base URL, calling its three requests in the order a user makes them. The address check comes
 * first. The form is sent next, and the planning is loaded last, since the planning can only show
 * an order that has already been stored. Each call's Result is cast to Success, so a failed
 * request fails the test with a ClassCastException.
 */
package net.calmelor.feature.promotions_impl

import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.promotions_impl.api.PromotionApiService
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource
import net.calmelor.library.core_common.mapper.impl.ResultMapperImpl
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.promotions
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Ordering a new connection through the promotions feature's cloud data source,
 * its API service built as PromotionsModule builds it: the address check tells a reachable house
 * from one the network doesn't reach, the sent form becomes the user's planned connection, and
 * the planning then shows its date, tariff and address.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionOrderTest {

    /**
     * The application that the network component and the user session feature are built from.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * runBlocking gives the data source's calls a coroutine and blocks the test thread until all
     * of them have returned.
     */
    @Test
    fun `a checked address is ordered and shows in the planning`() = runBlocking {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // The user must be signed in before the session feature is handed to the data source,
        // since the form and the planning belong to this user.
        SharedBackend.signIn(app, user)
        // Only building 701 is known to the backend, and tariff 33 gets the name that the sent
        // form's answer echoes.
        backend.state.promotions.apply {
            buildings[701] = "Челябинск, ул. Ленина, 5"
            tariffNames[33] = "Взлёт"
        }
        // The client factory is the app's network component's own, unlike the bare OkHttpClient in
        // PromosTest.
        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(PromotionApiService::class.java)
        val cloud = PromotionCloudDataSource(api, ResultMapperImpl(), UserSessionFeatureProxyInjector.getFeature(app))

        // Building 702 was never registered, so the check answers false. Building 701 was
        // registered above, so the next check answers true.
        assertFalse((cloud.checkAddress(702, "1") as Result.Success).value.result)
        assertTrue((cloud.checkAddress(701, "12") as Result.Success).value.result)

        // Tariff and action ids go as strings here, yet the planning returns tariffId as the
        // number 33. connectDate has no seconds.
        val form = hashMapOf<String, Any?>(
            "flatNum" to "12", "buildingId" to 701, "connectDate" to "2030-02-01 10:00",
            "tariffId" to "33", "actionId" to "4", "isKtv" to false, "pricesProvide" to emptyList<Any>(),
        )
        val post = (cloud.sendConnectionForm(form) as Result.Success).value
        // The answer's description is the name that was registered for tariff 33.
        assertEquals("Взлёт", post.description)

        val planning = (cloud.loadPlanning() as Result.Success).value
        // The stored date comes back with seconds added, ":00".
        assertEquals("2030-02-01 10:00:00", planning.connectDate)
        assertEquals(33, planning.tariffId)
        // address is the building's street part plus the flat, "кв. 12". localityAddress is the
        // whole registered building string.
        assertEquals("ул. Ленина, 5, кв. 12", planning.address)
        assertEquals("Челябинск, ул. Ленина, 5", planning.localityAddress)
    }
}
