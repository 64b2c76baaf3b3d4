/*
 * Implements key renaming by passing id and newName unchanged to KeysSellingRepository.renameKey
 * and returning its Flow as is. No trimming, validation or error mapping happens here.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository
import net.calmelor.library.core_common.models.Result

class RenameKeyUseCaseImpl @Inject constructor(
	private val repository: KeysSellingRepository,
) : RenameKeyUseCase {

	override fun invoke(id: String, newName: String): Flow<Result<KeyDefaultApiResult>> {
		return repository.renameKey(id, newName)
	}
}
