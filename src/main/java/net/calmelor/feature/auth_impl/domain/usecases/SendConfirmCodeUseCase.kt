/*
 * Declares the callable contract that sends a phone number with an optional confirm code and auth
 * id, and emits auth id data.
 */
package net.calmelor.feature.auth_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.library.core_common.models.Result

interface SendConfirmCodeUseCase {
    operator fun invoke(phone: String, confirmCode: String?, authId: String?): Flow<Result<AuthIdData>>
}
