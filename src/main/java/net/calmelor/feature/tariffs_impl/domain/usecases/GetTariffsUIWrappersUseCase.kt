/*
 * Contract that loads tariff UI wrappers filtered by a TariffViewType and emits them as Results of
 * lists. The active-tariff scenario calls it with ACTIVE.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.library.core_common.models.Result

interface GetTariffsUIWrappersUseCase {

    operator fun invoke(viewType : TariffViewType): Flow<Result<List<TariffUIWrapper>>>
}
