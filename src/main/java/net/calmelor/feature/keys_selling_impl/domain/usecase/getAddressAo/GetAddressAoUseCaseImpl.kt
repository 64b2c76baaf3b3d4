/*
 * Implements the address lookup by returning the repository's getAddressAo Flow directly, adding
 * no mapping or error handling.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.Address
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

internal class GetAddressAoUseCaseImpl @Inject constructor(
    private val repository: KeysSellingRepository
) : GetAddressAoUseCase {

    override fun invoke(): Flow<Result<Address>> {
        // Errors are not caught here, so whatever this Flow emits or throws reaches the collector
        // unchanged.
        return repository.getAddressAo()
    }
}
