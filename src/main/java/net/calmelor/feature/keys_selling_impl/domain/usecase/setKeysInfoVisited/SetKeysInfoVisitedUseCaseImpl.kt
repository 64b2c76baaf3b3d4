/*
 * Marks keys info as visited by setting the repository's keys-info-required flag to false. The
 * call returns nothing to its caller.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited

import javax.inject.Inject

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository

class SetKeysInfoVisitedUseCaseImpl @Inject constructor(
	private val repository: KeysSellingRepository
) : SetKeysInfoVisitedUseCase {
	override fun invoke() {
		repository.setKeysInfoRequired(false)
	}
}
