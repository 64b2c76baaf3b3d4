/*
 * Starts a tariff change through the repository and turns each emitted response into a UI state.
 * The flow is mapped item by item: a success value goes through the mapper into a
 * TariffChangeUiWrapper, failures and no-internet results are rebuilt for the new type, and each
 * result is passed to transformResultToUIState.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.domain.usecases.BeginTariffUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

internal class BeginTariffUseCaseImpl @Inject constructor(
    private val changeRepository: TariffsChangeRepository,
    val mapper: TariffChangeUiWrapperMapper,
) : BeginTariffUseCase {
    /**
     * useCredit and beginDate may be null and are handed to the repository unchanged.
     */
    override fun invoke(
        tariffId: Int,
        useCredit: Boolean?,
        beginDate: String?
    ): Flow<UIState<TariffChangeUiWrapper>> {
        // Failure is rebuilt field by field because its type parameter changes, and the message,
        // body message and code are copied as they are.
        return changeRepository.beginUnlimV2(tariffId, useCredit, beginDate).map { response ->
            val transformedResponse = when(response) {
                is Result.Success -> Result.Success(mapper.map(response.value))
                is Result.Failure -> Result.Failure(response.errorMessage, response.errorBodyMessage, response.errorCode)
                is Result.NoInternet -> Result.NoInternet
            }
            transformResultToUIState(transformedResponse)
        }
    }
}
