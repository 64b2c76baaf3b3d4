/*
 * Implements the installments use case by handing the call straight to the repository.
 */
package net.calmelor.feature.installments_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.feature.installments_impl.domain.models.InstallmentsModel
import net.calmelor.feature.installments_impl.domain.repository.InstallmentsRepository
import net.calmelor.library.core_common.models.Result

class GetInstallmentsUseCaseImpl @Inject constructor(
    private val repository: InstallmentsRepository,
): GetInstallmentsUseCase {

    override suspend fun invoke(): Result<InstallmentsModel> {
        // The repository's Result is returned unchanged, including its failure and no-internet
        // cases.
        return repository.getInstallments()
    }
}
