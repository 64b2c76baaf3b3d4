package com.calmelor.lk.model.status.scenario.impl.warning

import com.calmelor.lk.di.module.WarningStatus
import com.calmelor.lk.model.status.scenario.impl.base.StatusAlertScenarioImpl
import com.calmelor.lk.model.status.usecase.CheckRequiredStatusAlertUseCase
import com.calmelor.lk.model.status.usecase.UpdateLastTimeStatusAlertUseCase

import javax.inject.Inject

/**
 * Сценарий уведомлений по статусу предупреждение
 */
class WarningStatusAlertScenarioImpl @Inject constructor(
    @WarningStatus updateLastTimeWarningStatusAlertUseCase: UpdateLastTimeStatusAlertUseCase,
    @WarningStatus checkRequiredWarningStatusAlertUseCase: CheckRequiredStatusAlertUseCase,
) : StatusAlertScenarioImpl(updateLastTimeWarningStatusAlertUseCase, checkRequiredWarningStatusAlertUseCase)
