package net.calmelor.feature.tech_support_impl.domain.usecase.appeal

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState

/**
 * Use case to provide the current appeal sending state information.
 */
interface GetAppealSendingStateUseCase :
    UseCaseNotSuspended<Unit, Flow<AppealSendingState?>>
