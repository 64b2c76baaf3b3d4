/*
 * Exposes the repository's appeal sending state as a Flow and ignores the Unit params.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.appeal

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository

class GetAppealSendingStateUseCaseImpl @Inject constructor(
    private val techSupportRepository: TechSupportRepository,
) : GetAppealSendingStateUseCase {
    override fun invoke(params: Unit?): Flow<AppealSendingState?> {
        // The element type is nullable, so collectors must handle null states as well as real
        // ones.
        return techSupportRepository.getAppealSendingState()
    }
}
