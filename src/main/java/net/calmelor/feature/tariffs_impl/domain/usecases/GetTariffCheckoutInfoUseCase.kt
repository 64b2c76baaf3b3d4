/*
 * Contract for checkout data, with two entry points that both default useCredit to null.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.library.core_common.models.UIState

interface GetTariffCheckoutInfoUseCase {

    operator fun invoke(
        tariffId: Int,
        type: TariffType,
        useCredit: Boolean? = null,
    ): Flow<UIState<TariffChangeUiWrapper>>

    /**
     * Unlike invoke, this entry point needs no TariffType.
     */
    fun checkoutTariff(tariffId: Int, useCredit: Boolean? = null): Flow<UIState<TariffChangeUiWrapper>>
}
