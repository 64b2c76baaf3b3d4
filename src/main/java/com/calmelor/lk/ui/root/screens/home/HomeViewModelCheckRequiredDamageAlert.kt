/*
 * Publishes a service status as damage alert content whenever the scenario's flow reports the
 * alert as required, and clears that content otherwise.
 */
package com.calmelor.lk.ui.root.screens.home

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import net.calmelor.library.status_api.model.ServiceStatus

private suspend fun HomeViewModel.checkRequiredDamageAlert(status: ServiceStatus) {
    damageStatusAlertScenario
        .checkRequiredAlert(status.type)
        .onEach { required ->
            if (required == true) {
                _damageAlertContent.emit(status)
                updateDamageStatusAlert()
            } else
                _damageAlertContent.emit(null)
        }
        .collect()
}
