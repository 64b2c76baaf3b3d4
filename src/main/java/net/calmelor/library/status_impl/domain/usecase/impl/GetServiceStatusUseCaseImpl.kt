/*
 * Suspending pass-through to the repository's status request, returning its Result<ServiceStatus>
 * as is, so success and failure handling live in the repository and the caller.
 */
package net.calmelor.library.status_impl.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.status_api.usecase.GetServiceStatusUseCase
import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository

internal class GetServiceStatusUseCaseImpl @Inject constructor(
    private val repository: ServiceStatusRepository
) : GetServiceStatusUseCase {
    override suspend operator fun invoke(): Result<ServiceStatus> {
        return repository.getStatusService()
    }
}
