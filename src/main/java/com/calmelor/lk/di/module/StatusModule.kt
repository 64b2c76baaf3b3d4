/*
 * Binds the status-alert scenario and its two use cases twice, once for damage and once for
 * warning. The variants are told apart only by the @DamageStatus or @WarningStatus qualifier. A
 * consumer must put the matching qualifier on its injection site; an unqualified request for these
 * three interfaces has no binding here. StatusScenario is the only unqualified binding.
 */
package com.calmelor.lk.di.module

import com.calmelor.lk.model.status.scenario.StatusAlertScenario
import com.calmelor.lk.model.status.scenario.StatusScenario
import com.calmelor.lk.model.status.scenario.impl.StatusScenarioImpl
import com.calmelor.lk.model.status.scenario.impl.damage.DamageStatusAlertScenarioImpl
import com.calmelor.lk.model.status.scenario.impl.warning.WarningStatusAlertScenarioImpl
import com.calmelor.lk.model.status.usecase.CheckRequiredStatusAlertUseCase
import com.calmelor.lk.model.status.usecase.UpdateLastTimeStatusAlertUseCase
import com.calmelor.lk.model.status.usecase.impl.damage.CheckRequiredDamageStatusAlertUseCaseImpl
import com.calmelor.lk.model.status.usecase.impl.damage.UpdateLastTimeDamageStatusAlertUseCaseImpl
import com.calmelor.lk.model.status.usecase.impl.warning.CheckRequiredWarningStatusAlertUseCaseImpl
import com.calmelor.lk.model.status.usecase.impl.warning.UpdateLastTimeWarningStatusAlertUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface StatusModule {

    @DamageStatus
    @Binds
    fun bindDamageStatusAlertScenario(scenario: DamageStatusAlertScenarioImpl): StatusAlertScenario

    /**
     * The damage check and the damage last-time update are separate bindings under the same
     * qualifier.
     */
    @DamageStatus
    @Binds
    fun bindCheckRequiredDamageStatusAlertUseCase(
        useCase: CheckRequiredDamageStatusAlertUseCaseImpl
    ): CheckRequiredStatusAlertUseCase

    @DamageStatus
    @Binds
    fun bindUpdateLastTimeDamageStatusAlertUseCase(
        useCase: UpdateLastTimeDamageStatusAlertUseCaseImpl
    ): UpdateLastTimeStatusAlertUseCase

    @WarningStatus
    @Binds
    fun bindWarningStatusAlertScenario(scenario: WarningStatusAlertScenarioImpl): StatusAlertScenario

    @WarningStatus
    @Binds
    fun bindCheckRequiredWarningStatusAlertUseCase(
        useCase: CheckRequiredWarningStatusAlertUseCaseImpl
    ): CheckRequiredStatusAlertUseCase

    @WarningStatus
    @Binds
    fun bindUpdateLastTimeWarningStatusAlertUseCase(
        useCase: UpdateLastTimeWarningStatusAlertUseCaseImpl
    ): UpdateLastTimeStatusAlertUseCase

    /**
     * Unqualified, so StatusScenario can be requested directly without choosing a variant.
     */
    @Binds
    fun bindStatusScenario(scenario: StatusScenarioImpl): StatusScenario
}
