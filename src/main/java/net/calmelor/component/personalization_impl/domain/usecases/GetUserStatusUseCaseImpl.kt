/*
 * Reading the status is kept apart from loading it. This use case only returns the repository's
 * status Flow, whose values may be null.
 */
package net.calmelor.component.personalization_impl.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.PersonalizationStatus
import net.calmelor.component.personalization_api.usecase.GetUserStatusUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

class GetUserStatusUseCaseImpl @Inject constructor(
	private val repository: PersonalizationRepository
) : GetUserStatusUseCase {
	override fun invoke(): Flow<PersonalizationStatus?> {
		return repository.getUserStatus()
	}
}
