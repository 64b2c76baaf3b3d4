/*
 * Contract for the tariff list with two shapes: invoke emits UIState of TariffUIWrapper lists, and
 * getTariffV2 emits Results of TariffUi lists.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

interface GetTariffsUnlimUseCase {

    operator fun invoke(): Flow<UIState<List<TariffUIWrapper>>>
    fun getTariffV2(): Flow<Result<List<TariffUi>>>
}
