/*
 * Exposes tariff actions as a thin facade that forwards every call, with its arguments unchanged,
 * to one of five injected use cases and returns that use case's flow as is. It holds no state and
 * adds no mapping, ordering or error handling, so behavior on failure or empty data comes from the
 * use cases.
 */
package net.calmelor.feature.tariffs_impl.domain.scenario.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.domain.scenario.ConnectTariffScenario
import net.calmelor.feature.tariffs_impl.domain.usecases.BeginTariffUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.EndedUnlimUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffCheckoutInfoUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffInfoUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.SwitchTariffUseCase
import net.calmelor.library.core_common.models.UIState

/**
 * The DI graph must provide bindings for all five use case interfaces.
 */
class ConnectTariffScenarioImp @Inject constructor(
    private val getTariffInfoUseCase: GetTariffInfoUseCase,
    private val getTariffCheckoutUseCase: GetTariffCheckoutInfoUseCase,
    private val beginTariffUseCase: BeginTariffUseCase,
    private val switchTariffUseCase: SwitchTariffUseCase,
    private val endTariffUseCase: EndedUnlimUseCase,
) : ConnectTariffScenario {
    override fun getTariffInfo(
        tariffId: Int,
        type: TariffType,
    ): Flow<UIState<TariffUIWrapper>> = getTariffInfoUseCase.invoke(tariffId, type)

    /**
     * Unlike getTariffInfo, this yields a Flow of Result of TariffUnlim rather than a UIState,
     * with the type inferred from the use case.
     */
    override fun getTariffInfoV2(tariffId: Int, type: TariffType) = getTariffInfoUseCase.getTariffInfoV2(tariffId, type)

    /**
     * Calls checkoutTariff rather than invoke on the checkout use case, so no TariffType is
     * passed, and a null useCredit stays null.
     */
    override fun checkoutTariff(tariffId: Int, useCredit: Boolean?) = getTariffCheckoutUseCase.checkoutTariff(tariffId, useCredit)

    override fun getTariffCheckoutInfo(
        tariffId: Int,
        type: TariffType,
        useCredit: Boolean?,
    ): Flow<UIState<TariffChangeUiWrapper>> = getTariffCheckoutUseCase.invoke(tariffId, type, useCredit)

    /**
     * useCredit is non-null here, unlike the checkout and begin calls, so the caller must settle
     * the credit choice before switching.
     */
    override fun switchTariff(
        tariffId: Int,
        useCredit: Boolean,
    ): Flow<UIState<TariffChangeUiWrapper>> = switchTariffUseCase.invoke(tariffId, useCredit)

    /**
     * endTariff and endTariffV2 reach the same use case through different entry points, invoke and
     * endedTariffV2.
     */
    override fun endTariff(): Flow<UIState<TariffChangeUiWrapper>> = endTariffUseCase.invoke()

    override fun endTariffV2(): Flow<UIState<TariffChangeUiWrapper>> = endTariffUseCase.endedTariffV2()

    override fun beginTariff(
        tariffId: Int,
        useCredit: Boolean?,
        beginDate: String?,
    ): Flow<UIState<TariffChangeUiWrapper>> = beginTariffUseCase.invoke(tariffId, useCredit, beginDate)
}
