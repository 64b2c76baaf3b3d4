/*
 * Looks up the users on an address by forwarding the requested flat id to the repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getusersonaddress

import javax.inject.Inject

import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserOnAddress

/**
 * @see PersonalizationRepository.getUsersOnAddress
 */
internal class GetUsersOnAddressUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : GetUsersOnAddressUseCase {

    /**
     * A null flatId is passed on rather than rejected here, so the repository decides what null
     * selects; the named argument binds the value to the flatId parameter explicitly.
     */
    override suspend operator fun invoke(flatId: Int?): Result<List<UserOnAddress>> {
        return personalizationRepository.getUsersOnAddress(flatId = flatId)
    }

}
