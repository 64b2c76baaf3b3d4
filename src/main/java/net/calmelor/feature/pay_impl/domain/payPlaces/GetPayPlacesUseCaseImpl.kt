/*
 * Returns the repository's pay-places flow unchanged and ignores the Unit params, null included.
 * LoadPayPlacesUseCaseImpl calls loadPayPlaces on the same repository type.
 */
package net.calmelor.feature.pay_impl.domain.payPlaces

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository

class GetPayPlacesUseCaseImpl @Inject constructor(
    private val repository: PayPlacesRepository
) : GetPayPlacesUseCase {

    override fun invoke(params: Unit?): Flow<List<PayPlace>> {
        return repository.getPayPlaces()
    }
}
