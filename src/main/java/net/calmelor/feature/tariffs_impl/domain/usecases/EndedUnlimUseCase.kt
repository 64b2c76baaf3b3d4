/*
 * Contract behind the scenario's endTariff and endTariffV2. It has two entry points, and both
 * return flows of TariffChangeUiWrapper UI states.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.library.core_common.models.UIState

interface EndedUnlimUseCase {

    operator fun invoke(): Flow<UIState<TariffChangeUiWrapper>>

    fun endedTariffV2():Flow<UIState<TariffChangeUiWrapper>>
}
