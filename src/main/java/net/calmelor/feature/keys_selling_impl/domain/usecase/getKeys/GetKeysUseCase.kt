/*
 * Declares a public invokable that returns a list of Key objects as a Flow of Result.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.library.core_common.models.Result

public interface GetKeysUseCase {

    public operator fun invoke(): Flow<Result<List<Key>>>
}
