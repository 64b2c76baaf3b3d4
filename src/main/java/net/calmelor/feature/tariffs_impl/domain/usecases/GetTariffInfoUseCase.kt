/*
 * Contract for loading one tariff by id and type. invoke yields UIState of TariffUIWrapper, while
 * getTariffInfoV2 yields a raw Result of TariffUnlim and leaves the UI-state mapping to the
 * caller.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

interface GetTariffInfoUseCase {
    operator fun invoke(tariffId: Int, type:TariffType): Flow<UIState<TariffUIWrapper>>

    fun getTariffInfoV2(tariffId: Int,tariffType:TariffType): Flow<Result<TariffUnlim>>
}
