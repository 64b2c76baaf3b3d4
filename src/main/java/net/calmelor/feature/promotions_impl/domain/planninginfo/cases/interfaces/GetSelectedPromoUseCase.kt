/*
 * Suspending lookup by promo id and building id that returns a Flow of nullable SelectedService
 * values.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.promotions_api.data.SelectedService

interface GetSelectedPromoUseCase {
    suspend operator fun invoke(
        promoId: String,
        buildingId: String
    ) : Flow<SelectedService?>
}
