/*
 * Each collection reads the session's address anew, emits one Boolean and completes.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasaddress

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class HasAddressUseCaseImpl @Inject constructor(
    private val userSession: UserSessionFeatureApi
) : HasAddressUseCase {

    override fun invoke(): Flow<Boolean> = flow {
        val address = userSession.addressUserInfo.invoke().address
        // Both a null address and one flagged as fake give false.
        emit(address != null && !address.isFakeAddress)
    }
}
