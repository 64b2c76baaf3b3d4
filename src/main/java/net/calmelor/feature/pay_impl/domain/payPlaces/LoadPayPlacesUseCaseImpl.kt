/*
 * Suspends while the repository's loadPayPlaces runs for the given Position and returns no result.
 */
package net.calmelor.feature.pay_impl.domain.payPlaces

import javax.inject.Inject
import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository
import net.calmelor.maps.utils.Position

class LoadPayPlacesUseCaseImpl @Inject constructor(
    private val repository: PayPlacesRepository
) : LoadPayPlacesUseCase {
    override suspend fun invoke(params: Position?) {
        // A null Position is passed on as is, with no check here.
        repository.loadPayPlaces(params)
    }
}
