/*
 * Implements alias saving by handing the body straight to the personalization repository, so any
 * Success, Failure or NoInternet result comes back from there unchanged.
 */
package net.calmelor.component.personalization_impl.domain.usecases.set_api_alias

import javax.inject.Inject
import net.calmelor.component.personalization_api.data.AddressAliasBody
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

class SetApiAliasUseCaseImpl @Inject constructor(
    private val repository: PersonalizationRepository
) : SetApiAliasUseCase {

    override suspend fun invoke(aliasBody: AddressAliasBody): Result<Unit> {
        return repository.setApiAddressAlias(aliasBody)
    }
}
