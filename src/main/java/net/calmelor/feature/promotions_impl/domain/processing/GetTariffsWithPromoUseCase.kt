/*
 * Takes a flat id string and returns, without suspending, a Flow in which each emission is a
 * separate Result of TariffsWithPromoResponse.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.promotions_impl.data.TariffsWithPromoResponse
import net.calmelor.library.core_common.models.Result

interface GetTariffsWithPromoUseCase {
    operator fun invoke(flatId: String): Flow<Result<TariffsWithPromoResponse>>
}
