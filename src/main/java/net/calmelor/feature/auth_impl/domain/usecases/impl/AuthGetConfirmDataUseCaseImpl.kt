/*
 * Fetches confirmation data by passing the phone, device id and optional auth type straight to the
 * injected repository and returning its flow unchanged. A null auth type, which is the interface
 * default, is passed on as null.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.domain.repository.AuthRepository
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase
import net.calmelor.library.core_common.models.Result

class AuthGetConfirmDataUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository
) : AuthGetConfirmDataUseCase {
    override fun invoke(phone: String, deviceId: String, authType: AuthType?): Flow<Result<ConfirmData>> {
        return authRepository.authGetConfirmData(phone, deviceId, authType)
    }
}
