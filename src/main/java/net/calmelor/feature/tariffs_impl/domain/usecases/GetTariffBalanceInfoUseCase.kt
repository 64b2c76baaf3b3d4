/*
 * Contract that exposes the tariff balance as a flow of Results, which the active-tariff scenario
 * combines with the tariff list.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_api.data.TariffBalanceInfo
import net.calmelor.library.core_common.models.Result

interface GetTariffBalanceInfoUseCase {
    operator fun invoke(): Flow<Result<TariffBalanceInfo>>
}
