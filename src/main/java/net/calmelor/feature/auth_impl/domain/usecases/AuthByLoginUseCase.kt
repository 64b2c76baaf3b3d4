/*
 * Declares the callable contract for signing in with a login, password and device id, which emits
 * the session result as a flow.
 */
package net.calmelor.feature.auth_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

interface AuthByLoginUseCase {
    operator fun invoke(login: String, password: String, deviceId: String): Flow<Result<AuthSession>>
}
