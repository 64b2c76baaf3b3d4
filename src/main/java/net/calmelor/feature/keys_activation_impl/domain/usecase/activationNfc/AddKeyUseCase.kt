/*
 * Contract for adding a key by uid and reporting the outcome as a flow of Result.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.Result

interface AddKeyUseCase {
    suspend operator fun invoke (uid: String): Flow<Result<Boolean>>
}
