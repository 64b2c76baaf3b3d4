/*
 * Turns the repository's tariff-switch stream into UI states. Each successful payload goes through
 * the mapper into a TariffChangeUiWrapper, failure fields are copied over unchanged, and
 * NoInternet passes straight through. Each converted result then becomes a UIState through
 * transformResultToUIState. The flow is cold: the repository call starts only when a collector
 * subscribes, and every repository emission yields exactly one UIState emission.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.domain.usecases.SwitchTariffUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

class SwitchTariffUseCaseImpl @Inject constructor(
    private val repository: TariffsChangeRepository,
    private val mapper: TariffChangeUiWrapperMapper,
) : SwitchTariffUseCase {
    override fun invoke(
        tariffId: Int,
        useCredit: Boolean
    ): Flow<UIState<TariffChangeUiWrapper>> = flow {
        // Each Result must be rebuilt, because the repository's payload type differs from the
        // wrapper type carried downstream, so no branch can reuse the original object.
        repository.switchTariff( tariffId, useCredit).collect { res ->
            val converted = when (res) {
                is Result.Success -> {
                    Result.Success(mapper.map(res.value))
                }

                is Result.Failure -> {
                    Result.Failure(
                        errorMessage = res.errorMessage,
                        errorBodyMessage = res.errorBodyMessage,
                        errorCode = res.errorCode
                    )
                }

                is Result.NoInternet -> {
                    Result.NoInternet
                }
            }

            emit(transformResultToUIState(converted))
        }
    }
}
