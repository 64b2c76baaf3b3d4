/*
 * Declares the callable contract that fetches confirmation data for a phone and a device as a flow
 * of results.
 */
package net.calmelor.feature.auth_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.library.core_common.models.Result

interface AuthGetConfirmDataUseCase {
    /**
     * Callers that leave out authType get null from this default, and overriding implementations
     * inherit the default.
     */
    operator fun invoke(phone: String, deviceId: String, authType: AuthType? = null): Flow<Result<ConfirmData>>
}
