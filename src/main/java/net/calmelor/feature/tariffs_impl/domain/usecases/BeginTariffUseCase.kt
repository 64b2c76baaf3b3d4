/*
 * Contract for beginning a tariff by id, with an optional credit flag and an optional begin date
 * string, reported as a flow of UI states.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.library.core_common.models.UIState

interface BeginTariffUseCase {

    operator fun invoke(tariffId: Int, useCredit: Boolean?, beginDate: String?):
            Flow<UIState<TariffChangeUiWrapper>>
}
