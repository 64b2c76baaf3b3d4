/*
 * Builds the active-tariff state by pairing the ACTIVE tariff list flow with the balance flow.
 * Whenever either source emits, the latest Result from each goes through the combining use case,
 * and the merged Result is turned into a UIState by transformResultToUIState.
 */
package net.calmelor.feature.tariffs_impl.domain.scenario.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.di.module.ActiveTariffsLoader
import net.calmelor.feature.tariffs_impl.domain.scenario.GetActiveTariffsInfoScenario
import net.calmelor.feature.tariffs_impl.domain.usecases.CombineTariffsAndBalanceResultUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffBalanceInfoUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

/**
 * The ActiveTariffsLoader qualifier selects which GetTariffsUIWrappersUseCase binding is injected
 * here.
 */
class GetActiveTariffsInfoScenarioImpl @Inject constructor(
    @ActiveTariffsLoader private val getTariffsUIWrappersUseCase: GetTariffsUIWrappersUseCase,
    private val getTariffBalanceInfoUseCase: GetTariffBalanceInfoUseCase,
    private val combineTariffsAndBalanceResultUseCase: CombineTariffsAndBalanceResultUseCase
) : GetActiveTariffsInfoScenario {

    /**
     * combine emits nothing until both flows have emitted once. After that, each new value from
     * either flow is merged with the other's latest value.
     */
    override fun getActiveTariffInfo(): Flow<UIState<ActiveTariffInfoUIWrapper>> =
        getTariffsUIWrappersUseCase(TariffViewType.ACTIVE).combine(
            getTariffBalanceInfoUseCase()
        ) { tariffsResult, balanceResult ->
            transformResultToUIState(
                combineTariffsAndBalanceResultUseCase(tariffsResult, balanceResult)
            )
        }
}
