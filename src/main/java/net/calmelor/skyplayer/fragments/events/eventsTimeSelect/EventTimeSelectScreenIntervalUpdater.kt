/*
 * Wraps the view model's updateInterval as a plain function from TimeInterval to Unit. It holds
 * the view model and forwards each call unchanged.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

import net.calmelor.skyplayer.TimeInterval

/**
 * Передаёт выбранный интервал в [EventTimeSelectViewModel.updateInterval].
 */
internal class EventTimeSelectScreenIntervalUpdater : Function1<TimeInterval, Unit> {
    private val viewModel: EventTimeSelectViewModel

    constructor(viewModel: EventTimeSelectViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Returns before the value is emitted, because updateInterval only launches a coroutine.
     */
    override fun invoke(p1: TimeInterval) {
        viewModel.updateInterval(p1)
    }
}
