/*
 * Declares key renaming by id, with the outcome reported as a Flow of Result wrapping
 * KeyDefaultApiResult.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.library.core_common.models.Result

fun interface RenameKeyUseCase {
	operator fun invoke(id: String, newName: String): Flow<Result<KeyDefaultApiResult>>
}
