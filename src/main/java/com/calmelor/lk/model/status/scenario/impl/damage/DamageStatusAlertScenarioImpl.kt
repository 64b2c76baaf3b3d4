package com.calmelor.lk.model.status.scenario.impl.damage

import com.calmelor.lk.di.module.DamageStatus
import com.calmelor.lk.model.status.scenario.impl.base.StatusAlertScenarioImpl
import com.calmelor.lk.model.status.usecase.CheckRequiredStatusAlertUseCase
import com.calmelor.lk.model.status.usecase.UpdateLastTimeStatusAlertUseCase

import javax.inject.Inject

/**
 * Сценарий уведомлений по статусу повреждение
 */
class DamageStatusAlertScenarioImpl @Inject constructor(
    @DamageStatus updateLastTimeDamageStatusAlertUseCase: UpdateLastTimeStatusAlertUseCase,
    @DamageStatus checkRequiredDamageStatusAlertUseCase: CheckRequiredStatusAlertUseCase,
) : StatusAlertScenarioImpl(updateLastTimeDamageStatusAlertUseCase, checkRequiredDamageStatusAlertUseCase)
