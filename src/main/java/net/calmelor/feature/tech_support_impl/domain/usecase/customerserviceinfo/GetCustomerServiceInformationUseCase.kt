/*
 * Declares the domain contract for reading customer service information as a Flow of
 * Result-wrapped DTO values.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tech_support_impl.data.dto.CustomerServiceInformationDto
import net.calmelor.library.core_common.models.Result

interface GetCustomerServiceInformationUseCase {
    operator fun invoke(): Flow<Result<CustomerServiceInformationDto>>
}
