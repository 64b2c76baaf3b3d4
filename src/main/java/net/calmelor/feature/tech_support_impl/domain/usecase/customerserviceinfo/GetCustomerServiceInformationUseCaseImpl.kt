/*
 * Implements the customer service information use case by handing the call straight to
 * TechSupportRepository, with no mapping, filtering or error handling of its own.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tech_support_impl.data.dto.CustomerServiceInformationDto
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository
import net.calmelor.library.core_common.models.Result

internal class GetCustomerServiceInformationUseCaseImpl @Inject constructor(
    private val repository: TechSupportRepository
) : GetCustomerServiceInformationUseCase {
    /**
     * Each invocation asks the repository again, and no flow is cached here.
     */
    override fun invoke(): Flow<Result<CustomerServiceInformationDto>> = repository.getCustomerServiceInformation()
}
