/*
 * Wraps one synchronous call to ActionRequestRepository.autostartRequestBlocked as a
 * non-suspending use case with no input or result.
 */
package net.calmelor.component.action_request_impl.domain.usecases

import javax.inject.Inject
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository

class AutostartRequestBlockedUseCase @Inject constructor(private val actionRequestRepository: ActionRequestRepository) :
    UseCaseNotSuspended<Unit, Unit> {

    /**
     * params is never read, so null and Unit behave the same.
     */
    override fun invoke(params: Unit?) {
        actionRequestRepository.autostartRequestBlocked()
    }
}
