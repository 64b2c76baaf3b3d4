/*
 * Builds the archive-management model. invoke fetches the connected archive services, then for
 * each service asks the repository for that camera's tariff list and splits it into the connected
 * tariff and the rest, producing one entry per camera. A repository Failure keeps only its
 * message, and NoInternet passes through unchanged. Tariff lookups run one after another in
 * service order, so n services cost n further repository calls.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveInfoModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveManagementModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveManagementInfoUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.getOrThrow

class GetArchiveManagementInfoUseCaseImpl @Inject constructor(
    private val archiveManagementRepository: ArchiveManagementRepository
) : GetArchiveManagementInfoUseCase {

    /**
     * Throws IllegalStateException on null, but invoke only passes a non-null list, so the check
     * does not fire from there. An empty list gives a model with no cameras.
     */
    private suspend fun getArchiveManagementModel(services: List<ArchiveServiceModel>?): ArchiveManagementModel {
        val list = checkNotNull(services) { "Services cannot be null" }

        val cameras = mutableListOf<ArchiveInfoModel>()

        // Each iteration suspends on its own repository call. An exception for any camera aborts
        // the whole model rather than skipping that camera.
        list.forEach {
            // получаем список тарифов камеры
            val listTariffs = archiveManagementRepository.getListArchiveTariffs(
                camUuid = it.camUid ?: String.empty()
            ).getOrThrow(true) ?: emptyList()

            // тариф камеры полученный из списка тарифов
            val camTariff = listTariffs.first { tariff -> it.typeId == tariff.typeId }
            // тариф камеры с ценой из подключённой услуги
            val camTariffRealPrice = camTariff.copy(typeDefaultValue = it.price)
            // оставшиеся тарифы из списка
            val remLisTariffs = listTariffs.filter { tariff -> it.typeId != tariff.typeId }

            // Example: a service with typeId 2 and price 300, checked against tariffs of typeIds
            // 1, 2 and 3, gives connectTariff = the type 2 tariff with typeDefaultValue 300 and
            // recommendedTariffs = types 1 and 3. If no tariff has typeId 2, including when the
            // list is empty, first throws NoSuchElementException. A null camId is stored as
            // Int.MIN_VALUE.
            cameras.add(
                ArchiveInfoModel(
                    camId = it.camId ?: Int.MIN_VALUE,
                    camName = it.camName,
                    connectedDate = it.chargeBtime,
                    price = it.price,
                    connectTariff = camTariffRealPrice,
                    recommendedTariffs = remLisTariffs
                )
            )

        }

        return ArchiveManagementModel(cameras)
    }

    override suspend fun invoke(): Result<ArchiveManagementModel> {
        // A Failure is rebuilt with only errorBodyMessage, and NoInternet is returned as is.
        return when (val result = archiveManagementRepository.getListConnectArchiveServices()) {
            is Result.Success -> {
                // без списка услуг результат остаётся NoInternet
                result.value?.let {
                    // Any exception but cancellation from building the model, including a missing tariff or a
                    // throwing getOrThrow, becomes Result.Failure carrying only its message.
                    kotlin.runCatching {
                        getArchiveManagementModel(it)
                    }.fold(
                        onSuccess = { data -> Result.Success(data) },
                        onFailure = { throwable ->
                            if (throwable is CancellationException) throw throwable
                            Result.Failure(
                                errorBodyMessage = throwable.message
                            )
                        }
                    )
                } ?: Result.NoInternet
            }

            is Result.Failure -> Result.Failure(
                errorBodyMessage = result.errorBodyMessage
            )

            Result.NoInternet -> Result.NoInternet
        }
    }

}
