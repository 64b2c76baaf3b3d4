package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffInfoUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

/**
 * Adapts the repository's tariff flows for callers: invoke turns each result into a UI state
 * holding a recommended-view wrapper, while getTariffInfoV2 passes results through untouched.
 */
internal class GetTariffInfoUseCaseImpl @Inject constructor(
    private val repository: TariffsChangeRepository,
    private val tariffUIWrapperMapper: TariffUIWrapperMapper
): GetTariffInfoUseCase {

    override operator fun invoke(tariffId: Int, type: TariffType): Flow<UIState<TariffUIWrapper>> {
        // Each repository result yields exactly one emitted UIState, in the same order, and the
        // tariff is mapped to its wrapper before conversion to UIState.
        return repository.getTariffInfo(tariffId, type).transform { resultRes ->
            emit(transformResultToUIState(transformLoadingResult(resultRes)))
        }
    }

    override fun getTariffInfoV2(tariffId: Int,tariffType: TariffType): Flow<Result<TariffUnlim>> {
        // No wrapping or UIState conversion happens here, so callers receive raw Result values.
        return repository.getTariffInfoV2(tariffId, tariffType)
    }

    // Maps a loaded tariff to its UI wrapper; a missing tariff or wrapper becomes a default failure
    private suspend fun transformLoadingResult(result: Result<Tariff>): Result<TariffUIWrapper> {
        // Failure is rebuilt because its type parameter changes from Tariff to TariffUIWrapper,
        // copying message, body message and code; NoInternet is reused as is.
        return when (result) {
            is Result.Success -> result.value?.let { tariff ->
                tariffUIWrapperMapper.map(tariff, TariffViewType.RECOMMENDED)
            }?.let { wrapper ->
                Result.Success(wrapper)
            } ?: Result.Failure()
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }
}
