/*
 * Implements key loading by returning the repository's getKeys Flow directly; GetListOfKeysImpl
 * reads it through GetKeysUseCase.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

internal class GetKeysUseCaseImpl @Inject constructor(
    private val repository: KeysSellingRepository
) : GetKeysUseCase {

    override fun invoke(): Flow<Result<List<Key>>> {
        // No filtering or sorting is done, so order and duplicates are as the repository emits
        // them.
        return repository.getKeys()
    }
}
