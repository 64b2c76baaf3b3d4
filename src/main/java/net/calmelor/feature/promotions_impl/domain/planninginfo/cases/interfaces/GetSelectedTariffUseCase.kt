/*
 * Suspending lookup by promo id and tariff name that returns a Flow whose SelectedService
 * emissions may be null.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.promotions_api.data.SelectedService

interface GetSelectedTariffUseCase {
    suspend operator fun invoke(
        promoId: String,
        tariffName: String
    ) : Flow<SelectedService?>
}
