package net.calmelor.feature.tech_support_impl.domain.usecase.content

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.tech_support_impl.data.dto.SupportAppealComponentInfo

/**
 * Use case for retrieving support appeal information.
 * Provides a Flow of [SupportAppealComponentInfo] which contains the necessary
 * information to be displayed on the support appeal screen.
 */
interface GetSupportAppealContentUseCase :
    UseCaseNotSuspended<Unit, Flow<SupportAppealComponentInfo>>
