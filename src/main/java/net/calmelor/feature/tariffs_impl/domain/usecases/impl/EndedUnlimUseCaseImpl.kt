/*
 * Turns the two repository streams behind endedUnlim and endedUnlimV2 into UI state. Each emitted
 * Result is retyped so a success carries a TariffChangeUiWrapper built by the mapper, then passed
 * to transformResultToUIState. Both methods share this conversion and differ only in which
 * repository call supplies the stream.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.domain.usecases.EndedUnlimUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

class EndedUnlimUseCaseImpl @Inject constructor(
    private val repository: TariffsChangeRepository,
    private val mapper: TariffChangeUiWrapperMapper
) : EndedUnlimUseCase {
    override fun invoke(): Flow<UIState<TariffChangeUiWrapper>> =
        repository.endedUnlim()
            .map {
                // Only a Success value goes through the mapper. A Failure is rebuilt with the same
                // message, body message and code so that it is typed for the wrapper, and
                // NoInternet passes through as is. Because the when is used as an expression it
                // must be exhaustive, so a new Result case would stop this from compiling.
                transformResultToUIState(when (it) {
                    is Result.Success -> Result.Success(mapper.map(it.value))
                    is Result.Failure -> Result.Failure(
                        errorMessage = it.errorMessage,
                        errorBodyMessage = it.errorBodyMessage,
                        errorCode = it.errorCode
                    )
                    is Result.NoInternet -> Result.NoInternet
                })
            }

    override fun endedTariffV2(): Flow<UIState<TariffChangeUiWrapper>> {
        // Applies the same per-emission conversion as invoke to the V2 stream, so any change to
        // one branch list should be mirrored in the other.
        return repository.endedUnlimV2()
            .map {
                transformResultToUIState(when (it) {
                    is Result.Success -> Result.Success(mapper.map(it.value))
                    is Result.Failure -> Result.Failure(
                        errorMessage = it.errorMessage,
                        errorBodyMessage = it.errorBodyMessage,
                        errorCode = it.errorCode
                    )
                    is Result.NoInternet -> Result.NoInternet
                })
            }
    }
}
