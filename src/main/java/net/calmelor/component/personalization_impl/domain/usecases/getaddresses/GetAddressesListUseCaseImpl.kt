/*
 * Implements the public address-list use case by handing back the repository's stream of
 * personalization addresses as is, so consumers depend only on the API interface.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getaddresses

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

internal class GetAddressesListUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository,
) : GetAddressesListUseCase {
    /**
     * Not suspending: the repository flow is returned without operators, so emissions, their order
     * and any errors are exactly those of the repository stream.
     */
    override operator fun invoke(): Flow<List<PersonalizationAddress>> =
        personalizationRepository.getAddressesList()
}
