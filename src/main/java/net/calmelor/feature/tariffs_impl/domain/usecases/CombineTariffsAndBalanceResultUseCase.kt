/*
 * Contract that merges a tariff list Result and a balance Result into one Result of
 * ActiveTariffInfoUIWrapper. It is suspending, so it can run inside a flow combine lambda.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import net.calmelor.feature.tariffs_api.data.TariffBalanceInfo
import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.library.core_common.models.Result

interface CombineTariffsAndBalanceResultUseCase {
    suspend operator fun invoke(
        tariffsResult: Result<List<TariffUIWrapper>>,
        balanceResult: Result<TariffBalanceInfo>
    ): Result<ActiveTariffInfoUIWrapper>
}
