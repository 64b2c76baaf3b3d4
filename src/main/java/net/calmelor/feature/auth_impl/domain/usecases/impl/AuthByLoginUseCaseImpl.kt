/*
 * Implements login authentication by passing the login, password and device id unchanged to the
 * injected repository and returning its flow as it is. Any mapping, threading or error wrapping
 * therefore happens inside the repository.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.auth_impl.domain.repository.AuthRepository
import net.calmelor.feature.auth_impl.domain.usecases.AuthByLoginUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

class AuthByLoginUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository
) : AuthByLoginUseCase {
    override fun invoke(login: String, password: String, deviceId: String): Flow<Result<AuthSession>> {
        return authRepository.authByLogin(login, password, deviceId)
    }
}
