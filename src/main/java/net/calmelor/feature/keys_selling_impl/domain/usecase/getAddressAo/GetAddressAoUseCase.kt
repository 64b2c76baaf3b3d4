/*
 * Declares a public invokable that yields an Address wrapped in Result, delivered through a Flow.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.Address
import net.calmelor.library.core_common.models.Result

public interface GetAddressAoUseCase {

    public operator fun invoke(): Flow<Result<Address>>
}
