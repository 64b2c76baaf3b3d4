/*
 * Contract for switching to a tariff by id with a required, non-null credit flag, reported as flow
 * UI states.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.library.core_common.models.UIState

interface SwitchTariffUseCase {


    operator fun invoke(
        tariffId: Int, useCredit: Boolean,
    ): Flow<UIState<TariffChangeUiWrapper>>

}
