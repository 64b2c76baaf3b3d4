/*
 * Turns the repository's unlimited-tariff streams into presentation models, one mapped item per
 * tariff, each tagged with the RECOMMENDED view type. invoke reads getTariffUnlim, converts each
 * Result through transformLoadingResult and then wraps it with transformResultToUIState.
 * getTariffV2 reads getTariffUnlimV2 and returns the converted Result as it is, with no UIState
 * step. Failure and NoInternet pass through with their data unchanged, and no state is kept
 * between calls.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUnlimUseCase
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

class GetTariffsUnlimUseCaseImpl @Inject constructor(
    private val repository: TariffsChangeRepository,
    private val tariffUIWrapperMapper: TariffUIWrapperMapper,
) : GetTariffsUnlimUseCase {

    override operator fun invoke(): Flow<UIState<List<TariffUIWrapper>>> {
        return repository.getTariffUnlim()
            .transform {
                // The transform block emits exactly once per upstream value, so it behaves like
                // map and each repository emission yields one UIState.
                emit(transformResultToUIState(transformLoadingResult(it, TariffViewType.RECOMMENDED)))
            }
    }

    override fun getTariffV2(): Flow<Result<List<TariffUi>>> {
        // Callers of this path handle Result directly, because no UIState conversion is applied
        // here.
        return repository.getTariffUnlimV2().map {
            transformLoadingResultV2(it, TariffViewType.RECOMMENDED)
        }
    }

    private suspend fun transformLoadingResult(
        loadingResult: Result<List<Tariff>>,
        viewType: TariffViewType,
    ): Result<List<TariffUIWrapper>> {
        return when (loadingResult) {
            is Result.Success -> {
                // An empty list maps to an empty list.
                val uiModels = loadingResult.value.map { tariff ->
                    tariffUIWrapperMapper.map(tariff, viewType)
                }
                Result.Success(uiModels)
            }
            is Result.Failure -> {
                // A new Failure is built from the same errorMessage, errorBodyMessage and
                // errorCode, so the error details reach the UI unchanged.
                Result.Failure(
                    loadingResult.errorMessage,
                    loadingResult.errorBodyMessage,
                    loadingResult.errorCode
                )
            }
            is Result.NoInternet -> Result.NoInternet
        }
    }

    private suspend fun transformLoadingResultV2(
        loadingResult: Result<List<TariffUnlim>>,
        viewType: TariffViewType,
    ): Result<List<TariffUi>> {
        return when (loadingResult) {
            is Result.Success -> {
                // Works like transformLoadingResult but calls mapV2 on TariffUnlim items, so three
                // tariffs give three TariffUi in the same order.
                val uiModels = loadingResult.value.map { tariff ->
                    tariffUIWrapperMapper.mapV2(tariff, viewType)
                }
                Result.Success(uiModels)
            }
            is Result.Failure -> {
                Result.Failure(
                    loadingResult.errorMessage,
                    loadingResult.errorBodyMessage,
                    loadingResult.errorCode
                )
            }
            is Result.NoInternet -> Result.NoInternet
        }
    }
}
