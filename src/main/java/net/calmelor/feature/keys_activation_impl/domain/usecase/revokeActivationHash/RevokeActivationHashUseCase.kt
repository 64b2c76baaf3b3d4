/*
 * Declares the single-method contract that revokes an activation hash and reports the outcome as a
 * flow of Result.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_common.models.Result

fun interface RevokeActivationHashUseCase {
    operator fun invoke(hash: String): Flow<Result<Unit>>
}
