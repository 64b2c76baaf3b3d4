/*
 * Implements the service info lookup by delegating straight to the injected service management
 * repository, with no mapping or checks of its own.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service_management

import javax.inject.Inject

import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceType
import net.calmelor.feature.personal_account_impl.domain.repository.ServiceManagementRepository
import net.calmelor.library.core_common.models.Result

class GetServiceInfoUseCaseImpl @Inject constructor(
    private val repository: ServiceManagementRepository
) : GetServiceInfoUseCase {

    /**
     * Both arguments pass through unchanged, and a failure or null info from the repository
     * reaches the caller as it is.
     */
    override suspend operator fun invoke(
        tariffId: Int,
        serviceType: ServiceType,
    ): Result<ServiceInfoModel?> = repository.getServiceInfo(tariffId, serviceType)
}
