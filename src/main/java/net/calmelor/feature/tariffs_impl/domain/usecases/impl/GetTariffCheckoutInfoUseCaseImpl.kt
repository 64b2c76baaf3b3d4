/*
 * Converts tariff checkout info from the repository into UI states that screens can collect. Both
 * entry points run each Success payload through the injected mapper. invoke rebuilds a Result and
 * passes it to transformResultToUIState, while checkoutTariff calls the V2 repository method and
 * builds UIState values itself.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffCheckoutInfoUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

class GetTariffCheckoutInfoUseCaseImpl @Inject constructor(
    private val repository: TariffsChangeRepository,
    private val mapper: TariffChangeUiWrapperMapper
) : GetTariffCheckoutInfoUseCase {

    override operator fun invoke(tariffId: Int, type: TariffType, useCredit: Boolean?): Flow<UIState<TariffChangeUiWrapper>> = flow {

        // The when covers Success, Failure and NoInternet, so each repository emission yields
        // exactly one mapped Result, with the failure fields copied unchanged.
        val result = repository.getTariffCheckoutInfo(tariffId, type, useCredit).map {
            when (it) {

                is Result.Success -> {
                    Result.Success(mapper.map(it.value))
                }

                is Result.Failure -> {
                    Result.Failure(
                        errorMessage = it.errorMessage,
                        errorBodyMessage = it.errorBodyMessage,
                        errorCode = it.errorCode
                    )
                }

                is Result.NoInternet -> {
                    Result.NoInternet
                }
            }
        }

        // Each upstream emission is forwarded in order, and this flow completes only when the
        // repository flow completes.
        result.collect {
            emit(transformResultToUIState(it))
        }
    }

    override fun checkoutTariff(
        tariffId: Int,
        useCredit: Boolean?
    ): Flow<UIState<TariffChangeUiWrapper>> {
        return repository
            .getTariffCheckoutInfoV2(tariffId, useCredit)
            .map {
                // Unlike invoke, only errorMessage reaches the UI here; errorBodyMessage and
                // errorCode are dropped, and NoInternet becomes a Failure with default arguments.
                when (it) {
                    is Result.Failure -> UIState.Failure(error = it.errorMessage)
                    Result.NoInternet -> UIState.Failure()
                    is Result.Success -> UIState.Success(mapper.map(it.value))
                }
            }
    }
}
