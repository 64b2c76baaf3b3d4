package net.calmelor.feature.tariffs_impl

import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffRepositoryCoroutineDispatcherProviderImpl
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffUserServiceUnlimMapperImpl
import net.calmelor.feature.tariffs_impl.data.repositories.impl.TariffsRepositoryImpl
import net.calmelor.feature.tariffs_impl.domain.constructor.active.ActiveConstructor
import net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.impl.ApiUnlimInfoMapperImpl
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.stubs.backend.ServiceTariff
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.tariffs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tariffs page (issue 9, job 1) through the feature's own repository, its API service built as
 * TariffsModule builds it: the connected tariffs form the first group; the recommended group
 * holds the offered packets and, for a user without TV, the TV tariff looked up by its id. The
 * screens wait on the personal account feature (see README).
 */
@RunWith(RobolectricTestRunner::class)
class TariffsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `connected tariffs come first and the recommendations add TV when it is missing`() = runBlocking {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        backend.state.tariffs.apply {
            catalogue[239] = ServiceTariff(239, "KTV", "Кабельное ТВ", 300, "90 каналов")
            if (packets.none { it.id == 500 }) packets += ServiceTariff(500, "PACKET", "Всё включено", 1200)
            connected(user) += ServiceTariff(12, "UNLIM", "Взлёт", 700, "Безлимит", "100", "300") to "2030-01-10"
        }

        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(TariffsApiService::class.java)
        val resources = ResourceProvider.Extension(app)
        val repository = TariffsRepositoryImpl(
            TariffRepositoryCoroutineDispatcherProviderImpl(Dispatchers.Default, Dispatchers.IO),
            api,
            RecommendedConstructor(resources),
            ActiveConstructor(resources, ApiUnlimInfoMapperImpl(resources)),
            resources,
            TariffUserServiceUnlimMapperImpl(),
        )

        val (active, recommended) = repository.getGroupTariff()
        assertEquals("Подключённые", active.name)
        assertEquals(listOf("Взлёт" to TariffType.UNLIM), active.tariffs.map { it.name to it.type })
        assertEquals(listOf("Всё включено", "Кабельное ТВ"), recommended.tariffs.map { it.name })
        assertEquals(TariffType.KTV, recommended.tariffs.last().type)
    }
}
