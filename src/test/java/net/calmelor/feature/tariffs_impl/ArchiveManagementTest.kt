/*
 * Builds the tariffs API service on the core network client's HTTP factory and wires the
 * repository, mappers and use cases by hand. One test seeds two charges and camera 31 on charge 7,
 * then calls the info use case first, after a change to charge 14, and after deleting the service,
 * reading the Result.Success value each time. Each cast to Result.Success throws if a call returns
 * any other Result, and that fails the test.
 */
package net.calmelor.feature.tariffs_impl

import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveServicesMapper
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveTariffsMapper
import net.calmelor.feature.tariffs_impl.data.repositories.impl.ArchiveManagementRepositoryImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.ChangeArchiveTariffUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.DeleteArchiveServiceUseCaseImpl
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetArchiveManagementInfoUseCaseImpl
import net.calmelor.library.core_common.mapper.impl.ResultMapperImpl
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.stubs.backend.ArchiveCharge
import net.calmelor.stubs.backend.ArchiveService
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
 * Camera-archive subscriptions management through the tariffs feature's own
 * repository and use cases, its API service built as TariffsModule builds it: a camera shows its
 * connected archive tariff (at the price of the connected service) apart from the others, a
 * change of tariff reaches the backend, and stopping the archive leaves no camera. The screens'
 * test is ArchiveManagementScreenTest.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveManagementTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `cameras list their archive tariff, change it and stop it`() = runBlocking {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // The user signs in before the seeding; the use cases read the seeded state when they
        // reach the backend.
        SharedBackend.signIn(app, user)
        backend.state.tariffs.charges.apply {
            put(7, ArchiveCharge(7, "7 дней архива", 150, 7))
            put(14, ArchiveCharge(14, "14 дней архива", 250, 14, freeMonth = true))
        }
        backend.state.tariffs.services(user)[31] = ArchiveService(31, "cam-31", "Подъезд", 7, "2030-01-10")

        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(TariffsApiService::class.java)
        val repository = ArchiveManagementRepositoryImpl(api, ResultMapperImpl(), ArchiveTariffsMapper(), ArchiveServicesMapper())
        val info = GetArchiveManagementInfoUseCaseImpl(repository)

        // single fails unless the backend returns exactly one camera.
        val camera = (info() as Result.Success).value.archivesInfo.single()
        assertEquals("Подъезд", camera.camName)
        assertEquals(7, camera.connectTariff.typeId)
        // typeDefaultValue is a string: charge 7's price of 150 becomes "150".
        assertEquals("150", camera.connectTariff.typeDefaultValue)
        // Only charge 14 is recommended; charge 7, the connected one, is left out.
        assertEquals(listOf(14), camera.recommendedTariffs.map { it.typeId })

        val changed = ChangeArchiveTariffUseCaseImpl(repository)(camId = 31, typeId = 14)
        assertEquals(14, (changed as Result.Success).value.typeId)
        // A new info call must see the change, so it reached the backend and did not only come
        // back in the reply.
        assertEquals(14, (info() as Result.Success).value.archivesInfo.single().connectTariff.typeId)

        assertTrue(DeleteArchiveServiceUseCaseImpl(repository)(31) is Result.Success)
        // After the delete, the info call lists no cameras at all.
        assertTrue((info() as Result.Success).value.archivesInfo.isEmpty())
    }
}
