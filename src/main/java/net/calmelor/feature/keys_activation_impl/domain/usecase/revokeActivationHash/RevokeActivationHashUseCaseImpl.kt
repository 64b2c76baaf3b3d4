/*
 * Implements hash revocation by forwarding the hash to the injected KeysRepository and returning
 * its flow as is, so the hash is not validated at this level.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepository
import net.calmelor.library.core_common.models.Result

class RevokeActivationHashUseCaseImpl @Inject constructor(
    private val repository: KeysRepository,
) : RevokeActivationHashUseCase {
    
    override fun invoke(hash: String): Flow<Result<Unit>> {
        return repository.revokeHash(hash)
    }
}
