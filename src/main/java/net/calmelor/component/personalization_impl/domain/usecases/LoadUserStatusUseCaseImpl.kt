/*
 * Asks the repository to load the user status and returns nothing. Any outcome can only be seen
 * through the repository, not from this call.
 */
package net.calmelor.component.personalization_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.personalization_api.usecase.LoadUserStatusUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

class LoadUserStatusUseCaseImpl @Inject constructor(
	private val repository: PersonalizationRepository
) : LoadUserStatusUseCase {

	override suspend fun invoke() {
		repository.loadUserStatus()
	}
}
