/*
 * Implements the activation-hash use case by passing the type and flat id straight to the injected
 * KeysRepository.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepository
import net.calmelor.library.core_common.keys.StartActivationResponse
import net.calmelor.library.core_common.models.Result

class GetActivationHashUseCaseImpl @Inject constructor(
    private val keysRepository: KeysRepository,
) : GetActivationHashUseCase {

    override operator fun invoke(keyActivationType: KeyActivationType, flatId: String): Flow<Result<StartActivationResponse>> {
        // No mapping, retry or error handling happens here, so whatever Result the repository's
        // flow emits reaches the caller unchanged.
        return keysRepository.getHash(keyActivationType, flatId)
    }
}
