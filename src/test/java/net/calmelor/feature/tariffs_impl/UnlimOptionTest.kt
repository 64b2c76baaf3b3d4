/*
 * Connects and stops an unlimited option by calling the use cases directly, without any screen.
 * Since this class has no host, it sets up the backend, a new user and the sign-in itself. Both
 * use cases share one repository and one mapper over a hand-built API service. Each returns a
 * flow, and first() takes the first state it emits.
 */
package net.calmelor.feature.tariffs_impl

import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.api.StatusCheckout
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffChangeUiWrapperMapperImpl
import net.calmelor.feature.tariffs_impl.data.repositories.impl.TariffsChangeRepositoryImpl
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.BeginTariffUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.EndedUnlimUseCaseImpl
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.stubs.backend.ServiceTariff
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.tariffs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Connecting and stopping an unlimited option through the use cases the connect
 * screen's scenario calls, its API service built as TariffsModule builds it; stopping it a second
 * time, with none connected, is a failure.
 */
@RunWith(RobolectricTestRunner::class)
class UnlimOptionTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `an unlimited option connected is the user's until it is stopped`() = runBlocking {
        // use() returns the backend whose state the assertions read.
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // Only the catalogue entry is needed; nothing is connected before the use case runs.
        backend.state.tariffs.catalogue[13] = ServiceTariff(13, "UNLIM", "Ночной безлимит", 150, "Безлимит ночью")

        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(TariffsApiService::class.java)
        val resources = ResourceProvider.Extension(app)
        val repository = TariffsChangeRepositoryImpl(api, RecommendedConstructor(resources))
        val mapper = TariffChangeUiWrapperMapperImpl(resources)

        // Neither credit nor a start date is given.
        val begun = BeginTariffUseCaseImpl(repository, mapper)(tariffId = 13, useCredit = null, beginDate = null).first()
        // The cast throws if the state is not Success, which fails the test just as an assertion
        // would.
        assertEquals(StatusCheckout.OK, (begun as UIState.Success).data.state)
        assertEquals(listOf("Ночной безлимит"), backend.state.tariffs.connected(user).map { it.first.name })

        val ended = EndedUnlimUseCaseImpl(repository, mapper).endedTariffV2().first()
        assertEquals("Безлимит отключён", (ended as UIState.Success).data.message)
        // After stopping, the user has no connected tariffs left.
        assertTrue(backend.state.tariffs.connected(user).isEmpty())
        // A fresh use case over the same repository fails this time, because nothing is connected
        // anymore.
        assertTrue(EndedUnlimUseCaseImpl(repository, mapper).endedTariffV2().first() is UIState.Failure)
    }
}
