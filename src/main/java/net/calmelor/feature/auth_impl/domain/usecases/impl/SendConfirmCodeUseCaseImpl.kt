/*
 * Sends a confirm code by passing the phone, the nullable code and the nullable auth id unchanged
 * to the injected repository and returning its flow as it is, with no checks or mapping here.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.domain.repository.AuthRepository
import net.calmelor.feature.auth_impl.domain.usecases.SendConfirmCodeUseCase
import net.calmelor.library.core_common.models.Result

class SendConfirmCodeUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository
) : SendConfirmCodeUseCase {
    override fun invoke(phone: String, confirmCode: String?, authId: String?): Flow<Result<AuthIdData>> {
        return authRepository.sendConfirmCode(phone, confirmCode, authId)
    }
}
