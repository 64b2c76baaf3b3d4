/*
 * Loads the personalization addresses through the repository and exposes them behind the public
 * use case interface.
 */
package net.calmelor.component.personalization_impl.domain.usecases.loadaddresses

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

/**
 * @see PersonalizationRepository.loadPersonalizationAddresses
 */
internal class LoadPersonalizationAddressesUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : LoadPersonalizationAddressesUseCase {

    /**
     * Keeps no state or cache of its own, so every invocation reaches the repository and returns
     * its Result unchanged, including an empty list.
     */
    override suspend operator fun invoke(): Result<List<PersonalizationAddress>> {
        return personalizationRepository.loadPersonalizationAddresses()
    }

}
