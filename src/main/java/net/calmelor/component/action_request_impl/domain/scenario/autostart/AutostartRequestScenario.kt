/*
 * Contract for showing the autostart request and recording that it was viewed or blocked.
 */
package net.calmelor.component.action_request_impl.domain.scenario.autostart

internal interface AutostartRequestScenario {

    suspend fun showAutostartRequest(): Boolean

    fun autostartRequestViewed()

    fun autostartRequestBlocked()
}
