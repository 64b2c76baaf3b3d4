/*
 * A contract for checking per status whether an alert is required, and for updating alert state.
 */
package com.calmelor.lk.model.status.scenario

import kotlinx.coroutines.flow.StateFlow

interface StatusAlertScenario {

    fun checkRequiredAlert(status: String?) : StateFlow<Boolean?>

    fun updateStatusAlert()

}
