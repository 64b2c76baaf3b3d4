/*
 * Turns the stream of tariff-loading results into a stream of UI-ready wrapper results for one
 * view type. Each upstream result is mapped on the injected dispatcher and emitted in arrival
 * order. Success lists are mapped item by item, while failure and no-internet results pass through
 * with their data.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUseCase
import net.calmelor.library.core_common.models.Result

class GetTariffsUIWrappersUseCaseImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val tariffUIWrapperMapper: TariffUIWrapperMapper
) : GetTariffsUIWrappersUseCase {

    /**
     * The flow is cold, so getTariffsUseCase is only called once a collector starts, and each
     * collector triggers its own call.
     */
    override operator fun invoke(viewType: TariffViewType): Flow<Result<List<TariffUIWrapper>>> = flow {
        getTariffsUseCase().collect { result: Result<List<Tariff>> ->
            val newResult: Result<List<TariffUIWrapper>> = withContext(coroutineDispatcher) {
                // Only the mapping runs on the dispatcher; emit happens back in the collector's
                // context, as the flow builder requires.
                transformLoadingResult(result, viewType)
            }
            emit(newResult)
        }
    }

    private suspend fun transformLoadingResult(
        result: Result<List<Tariff>>,
        viewType: TariffViewType
    ): Result<List<TariffUIWrapper>> {
        return when (result) {
            is Result.Success -> {
                val tariffs = result.value
                // The order of tariffs is kept.
                val wrappers = tariffs.map { tariff ->
                    tariffUIWrapperMapper.map(tariff, viewType)
                }

                // An empty tariff list yields a Success with an empty list, not a failure.
                Result.Success(wrappers)
            }
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }
    }
}
