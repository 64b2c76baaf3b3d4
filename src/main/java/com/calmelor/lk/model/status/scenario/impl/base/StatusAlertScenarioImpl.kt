/*
 * An abstract base that fulfils StatusAlertScenario by delegating to two injected use cases. The
 * check returns the use case's StateFlow as is, and the update invokes the last-time use case with
 * no arguments.
 */
package com.calmelor.lk.model.status.scenario.impl.base

import com.calmelor.lk.model.status.scenario.StatusAlertScenario
import com.calmelor.lk.model.status.usecase.CheckRequiredStatusAlertUseCase
import com.calmelor.lk.model.status.usecase.UpdateLastTimeStatusAlertUseCase

import kotlinx.coroutines.flow.StateFlow

abstract class StatusAlertScenarioImpl(
    private val updateLastTimeStatusAlertUseCase: UpdateLastTimeStatusAlertUseCase,
    private val checkRequiredStatusAlertUseCase: CheckRequiredStatusAlertUseCase
) : StatusAlertScenario {

    override fun checkRequiredAlert(status: String?): StateFlow<Boolean?> {
        // A null status is passed through unchanged.
        return checkRequiredStatusAlertUseCase(status)
    }

    override fun updateStatusAlert() {
        updateLastTimeStatusAlertUseCase()
    }

}
