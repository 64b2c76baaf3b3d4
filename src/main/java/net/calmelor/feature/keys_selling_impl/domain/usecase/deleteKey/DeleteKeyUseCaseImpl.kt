/*
 * Implements key deletion by handing the Key straight to the injected repository and returning its
 * Flow unchanged.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

internal class DeleteKeyUseCaseImpl @Inject constructor(
    private val repository: KeysSellingRepository
) : DeleteKeyUseCase {

    override fun invoke(key: Key): Flow<Result<Unit>> {
        // This method does not collect the Flow, so collecting it is left to the caller.
        return repository.deleteKey(key)
    }
}
