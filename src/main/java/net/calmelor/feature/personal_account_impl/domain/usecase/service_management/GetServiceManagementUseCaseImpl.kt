/*
 * Exposes the repository's service management flow through the use case interface without
 * transforming it.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service_management

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.personal_account_impl.domain.models.ServiceManagementModel
import net.calmelor.feature.personal_account_impl.domain.repository.ServiceManagementRepository

class GetServiceManagementUseCaseImpl @Inject constructor(
    serviceManagementRepository: ServiceManagementRepository
) : GetServiceManagementUseCase {
    /**
     * The repository property is read once, at construction, so every call returns the Flow object
     * that was captured then.
     */
    private val serviceManagementFlow: Flow<ServiceManagementModel> =
        serviceManagementRepository.serviceManagementFlow

    override fun getServiceManagementFlow(): Flow<ServiceManagementModel> =
        serviceManagementFlow
}
