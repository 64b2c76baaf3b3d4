/*
 * Publishes a service status as warning alert content whenever the scenario's flow reports the
 * alert as required, tracks an analytics show event, and clears that content otherwise.
 */
package com.calmelor.lk.ui.root.screens.home

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.status_api.model.ServiceStatus

private suspend fun HomeViewModel.checkRequiredWarningAlert(status: ServiceStatus) {
    warningStatusAlertScenario
        .checkRequiredAlert(status.type)
        .onEach { required ->
            if (required == true) {
                _warningAlertContent.emit(status)
                // The show event is tracked on every true emission, not only the first one.
                analytics.trackEvent(AnalyticsEvent.START_SCREEN_WARNING_STATUS_ALERT_SHOW)
                updateWarningStatusAlert()
            } else
                _warningAlertContent.emit(null)
        }
        .collect()
}
