/*
 * Builds the list of users who share roles from two repository calls, the shared role list and the
 * personalization addresses. The second call is made only after the first succeeds. Either call
 * failing or having no internet gives a bare Failure.
 */
package net.calmelor.component.personalization_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.component.personalization_api.usecase.GetSharedRoleUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

class GetSharedRoleUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
): GetSharedRoleUseCase {

    override suspend operator fun invoke(): Result<List<PersonalizationUser>> {
        return when (val users = personalizationRepository.getSharedRoleList()) {
            is Result.Failure, Result.NoInternet -> Result.Failure()
            is Result.Success -> {
                when(val addresses = personalizationRepository.loadPersonalizationAddresses()){
                    is Result.Failure, Result.NoInternet -> Result.Failure()
                    is Result.Success -> {
                        // Each user is stamped with the address it was listed under. Null address
                        // or user lists add nothing.
                        val usersList = users.value?.flatMap { address ->
                            address.users?.map { user -> user.copy(address = address.address) } ?: listOf()
                        } ?: listOf()
                        // From the personalization addresses, only users who are both owner and
                        // current are kept.
                        val addressList = addresses.value?.flatMap { address ->
                            address.users?.filter { user -> user.isOwner() && user.isCurrent() }
                                ?.map { user -> user.copy(address = address.address) } ?: listOf()
                        } ?: listOf()
                        // Shared role users come first, so if both lists hold the same userId, the
                        // shared role entry is the one kept.
                        Result.Success((usersList + addressList).distinctBy { it.userId })
                    }
                }
            }
        }
    }
}
