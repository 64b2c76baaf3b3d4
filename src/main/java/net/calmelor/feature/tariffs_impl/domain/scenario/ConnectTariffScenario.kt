/*
 * Declares the tariff lookup, checkout, switch, begin and end operations, each returning a Flow.
 * Every method except getTariffInfoV2 emits UIState with a UI wrapper, and all of the change
 * operations share TariffChangeUiWrapper.
 */
package net.calmelor.feature.tariffs_impl.domain.scenario

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

interface ConnectTariffScenario {
    fun getTariffInfo(tariffId: Int, type: TariffType): Flow<UIState<TariffUIWrapper>>

    /**
     * Emits Result of TariffUnlim, not the UIState wrapper that getTariffInfo uses.
     */
    fun getTariffInfoV2(tariffId: Int, type: TariffType): Flow<Result<TariffUnlim>>

    /**
     * useCredit defaults to null here, checkoutTariff and beginTariff take it as nullable without
     * a default, and switchTariff requires a non-null value.
     */
    fun getTariffCheckoutInfo(tariffId: Int, type: TariffType, useCredit: Boolean? = null):
            Flow<UIState<TariffChangeUiWrapper>>

    fun checkoutTariff(tariffId: Int, useCredit: Boolean?): Flow<UIState<TariffChangeUiWrapper>>

    fun switchTariff(tariffId: Int, useCredit: Boolean): Flow<UIState<TariffChangeUiWrapper>>

    fun endTariff(): Flow<UIState<TariffChangeUiWrapper>>

    fun endTariffV2(): Flow<UIState<TariffChangeUiWrapper>>

    fun beginTariff(tariffId: Int, useCredit: Boolean?, beginDate: String?):
            Flow<UIState<TariffChangeUiWrapper>>
}
