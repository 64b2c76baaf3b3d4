/*
 * Exposes ActionRequestRepository.needNotificationRequest as a suspending use case and returns its
 * Boolean unchanged, so callers need a coroutine.
 */
package net.calmelor.component.action_request_impl.domain.usecases

import javax.inject.Inject
import net.calmelor.common.domain.UseCase
import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository

class ShowNotificationRequestUseCase @Inject constructor(private val actionRequestRepository: ActionRequestRepository) :
    UseCase<Unit, Boolean> {

    /**
     * params is never read, so null works.
     */
    override suspend operator fun invoke(params: Unit?): Boolean {
        return actionRequestRepository.needNotificationRequest()
    }
}
