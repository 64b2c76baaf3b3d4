/*
 * Implements phone authentication by passing the auth id, user id and device id unchanged to the
 * injected repository and returning its flow as it is. Any mapping, threading or error wrapping
 * therefore happens in the repository.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.auth_impl.domain.repository.AuthRepository
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

class AuthByPhoneUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository
) : AuthByPhoneUseCase {
    override fun invoke(authId: String, userId: String, deviceId: String): Flow<Result<AuthSession>> {
        return authRepository.authByPhone(authId, userId, deviceId)
    }
}
