/*
 * Checks connection availability for a building by handing the building id straight to the
 * connection repository; the Result the repository returns, success or failure, reaches the caller
 * unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_api.CheckAvailableConnectionUseCase
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.library.core_common.models.Result

class CheckAvailableConnectionUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
) : CheckAvailableConnectionUseCase {

    override suspend fun invoke(buildingId: String): Result<AvailableConnection> {
        return repository.checkAvailable(buildingId)
    }
}
