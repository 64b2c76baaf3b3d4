/*
 * Declares the single-method contract that takes a key activation type and a flat id and emits the
 * result of starting an activation as a flow.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.library.core_common.keys.StartActivationResponse
import net.calmelor.library.core_common.models.Result

fun interface GetActivationHashUseCase {
    operator fun invoke(keyActivationType: KeyActivationType, flatId: String): Flow<Result<StartActivationResponse>>
}
