/*
 * Declares the support-content use case as a UseCaseNotSuspended taking Unit and returning a Flow
 * of SupportComponentInfo.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.content

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.tech_support_impl.data.dto.SupportComponentInfo

interface GetSupportContentUseCase : UseCaseNotSuspended<Unit, Flow<SupportComponentInfo>>
