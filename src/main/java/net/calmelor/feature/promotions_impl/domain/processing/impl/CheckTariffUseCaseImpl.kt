/*
 * Forwards a tariff availability check for a building, flat, tariff and action to the repository
 * and returns its Result unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.CheckTariffUseCase
import net.calmelor.library.core_common.models.Result

class CheckTariffUseCaseImpl @Inject constructor(
    private val connectionRepository: ProcessingConnectionRepository,
) : CheckTariffUseCase {

    override suspend operator fun invoke(
        buildingId: Int,
        flatNumber: String,
        tariffId: Int,
        actionId: Int,
        isKtv: Boolean,
    ): Result<AvailableConnection> {
        // The arguments are positional, so their order must match the repository's checkTariff
        // signature. The isKtv flag is passed as given, with no checks here.
        return connectionRepository.checkTariff(
            buildingId, flatNumber, tariffId, actionId, isKtv
        )
    }
}
