/*
 * Relays the autostart request screen's two outcomes, blocked or viewed, to
 * AutostartRequestScenario, one call each, and keeps no state of its own.
 */
package net.calmelor.component.action_request_impl.presentation.autostart

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.calmelor.component.action_request_impl.domain.scenario.autostart.AutostartRequestScenario

class RequestAutostartViewModel @Inject internal constructor(
    private val scenario: AutostartRequestScenario
) : ViewModel() {

    internal fun setBlocked() {
        scenario.autostartRequestBlocked()
    }

    internal fun setViewed() {
        scenario.autostartRequestViewed()
    }

}
