/*
 * Declares the callable contract that turns an auth id, a user id and a device id into a flow of
 * session results.
 */
package net.calmelor.feature.auth_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

interface AuthByPhoneUseCase {
    operator fun invoke(authId: String, userId: String, deviceId: String): Flow<Result<AuthSession>>
}
