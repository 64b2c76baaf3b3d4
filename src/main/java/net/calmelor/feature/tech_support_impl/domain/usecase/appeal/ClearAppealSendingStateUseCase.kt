package net.calmelor.feature.tech_support_impl.domain.usecase.appeal

import net.calmelor.common.domain.UseCaseNotSuspended

/**
 * Use case to reset the appeal sending process.
 * @see AppealSendingState
 */
interface ClearAppealSendingStateUseCase :
    UseCaseNotSuspended<Unit, Unit>
