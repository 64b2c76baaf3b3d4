/*
 * Declares a use case that does not suspend and exposes the user's address as a flow of Result
 * values.
 */
package net.calmelor.feature.pay_impl.domain.userAddress

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.library.user_session_api.model.address.Address

interface GetUserAddressUseCase : UseCaseNotSuspended<Unit, Flow<Result<Address>>>
