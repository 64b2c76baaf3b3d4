package net.calmelor.feature.tech_support_impl.domain.usecase.appeal

import javax.inject.Inject

import net.calmelor.feature.tech_support_impl.data.cloud.AppealStateLocalSource

/**
 * Use case to reset the appeal sending process.
 * @see AppealSendingState
 */
class ClearAppealSendingStateUseCaseImpl @Inject constructor() : ClearAppealSendingStateUseCase {
    override fun invoke(params: Unit?) {
        // Passing null resets the stored appeal sending state; the Unit params carry nothing.
        AppealStateLocalSource.setState(null)
    }
}
