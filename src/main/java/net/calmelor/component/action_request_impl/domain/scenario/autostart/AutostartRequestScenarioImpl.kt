/*
 * Forwards each AutostartRequestScenario call to its own use case, one to one, and keeps no state.
 * Results and side effects are those of the use cases.
 */
package net.calmelor.component.action_request_impl.domain.scenario.autostart

import javax.inject.Inject

import net.calmelor.component.action_request_impl.domain.usecases.AutostartRequestBlockedUseCase
import net.calmelor.component.action_request_impl.domain.usecases.AutostartRequestViewedUseCase
import net.calmelor.component.action_request_impl.domain.usecases.ShowAutostartRequestUseCase

internal class AutostartRequestScenarioImpl @Inject constructor(
    private val autostartRequestBlockedUseCase: AutostartRequestBlockedUseCase,
    private val autostartRequestViewedUseCase: AutostartRequestViewedUseCase,
    private val showAutostartRequestUseCase: ShowAutostartRequestUseCase
) : AutostartRequestScenario {

    /**
     * Only this call suspends, because the show use case does.
     */
    override suspend fun showAutostartRequest(): Boolean = showAutostartRequestUseCase()

    override fun autostartRequestViewed() = autostartRequestViewedUseCase()

    override fun autostartRequestBlocked() = autostartRequestBlockedUseCase()
}
