/*
 * Loads the tariffs with promotions for a flat and reorders them so that the first tariff marked
 * recommended comes first, passing every other outcome through unchanged. Before the flow is
 * built, it marks the user session as having opened planning.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.promotions_impl.data.TariffsWithPromoResponse
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetTariffsWithPromoUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class GetTariffsWithPromoUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : GetTariffsWithPromoUseCase {

    /** @return Список доступных услуг. */
    override operator fun invoke(flatId: String): Flow<Result<TariffsWithPromoResponse>> {
        // Runs when invoke is called, not when the returned flow is collected.
        userSessionFeatureApi.userSessionUpdater().updateOpenedPlanning(true)

        return flow {
            repository.tariffsWithPromo(flatId).collect { result ->
                val newResult = if (result is Result.Success) {
                    // A null success value falls through the elvis below, and the original result
                    // is emitted as is.
                    result.value?.let { tariffWithPromoResponse ->

                        val recommendedServiceModel = tariffWithPromoResponse.tariffs
                            .firstOrNull { it.isRecommended() }

                        // If no tariff is recommended, the model is null and the index is -1, so
                        // the result is left untouched.
                        val recommendedServiceIndex = tariffWithPromoResponse.tariffs
                            .indexOf(recommendedServiceModel)

                        if (recommendedServiceIndex != -1) {
                            // Example: tariffs [A, B, R, C] with R recommended at index 2 become
                            // [R, A, B, C], and the others keep their relative order.
                            val newTariffs = tariffWithPromoResponse.tariffs.toMutableList().apply {
                                recommendedServiceModel?.let {
                                    removeAt(recommendedServiceIndex)
                                    add(0, it)
                                }
                            }
                            tariffWithPromoResponse.copy(tariffs = newTariffs.toList())
                                .let { Result.Success(it) }
                        } else result
                    } ?: result
                } else result
                emit(newResult)
            }
        }
    }
}
