/*
 * Exposes the user's address by returning PayPlacesRepository.getAddress directly and ignores the
 * Unit params. The flow is not mapped or cached here, and it comes from the same repository type
 * the pay-places use cases read.
 */
package net.calmelor.feature.pay_impl.domain.userAddress

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository
import net.calmelor.library.user_session_api.model.address.Address

class GetUserAddressUseCaseImpl @Inject constructor(
    private val repository: PayPlacesRepository
) : GetUserAddressUseCase {
    override operator fun invoke(params: Unit?): Flow<Result<Address>> = repository.getAddress()
}
