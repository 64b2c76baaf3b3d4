package net.calmelor.library.services_impl.domain.usecase.impl.allservices.total

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.GetNativeServicesScenario
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario

@ServicesLibrary
class GetTotalAppServicesScenarioImpl @Inject constructor(
    private val getNativeServicesScenario: GetNativeServicesScenario,
) : GetTotalAppServicesScenario {

    override fun invoke(): Flow<List<MenuService>> {
        // на данный момент полный список
        // сервисов приложения идентичен (по сигнатуре совпадает) со списком
        // нативных сервисов, возвращаемый use case-ом GetNativeServicesScenario
        return getNativeServicesScenario()
    }

    override suspend fun refresh() {
        getNativeServicesScenario.refresh()
    }
}
