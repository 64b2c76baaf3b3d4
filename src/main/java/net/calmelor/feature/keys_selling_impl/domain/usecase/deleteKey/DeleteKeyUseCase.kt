/*
 * Declares a public invokable that takes a Key and returns a Flow of Result<Unit>.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.library.core_common.models.Result

public interface DeleteKeyUseCase {

    public operator fun invoke(key: Key): Flow<Result<Unit>>
}
