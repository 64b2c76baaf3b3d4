/*
 * Hands the repository's address alias stream to callers through the GetCurrentAliasUseCase
 * interface, with no mapping or filtering of its own.
 */
package net.calmelor.component.personalization_impl.domain.get_current_alias_flow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.component.personalization_api.usecase.GetCurrentAliasUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

internal class GetCurrentAliasUseCaseImpl @Inject constructor(
    private val repository: PersonalizationRepository
): GetCurrentAliasUseCase {

    override fun invoke(): Flow<AddressAliasModel> {
        // Nothing is collected here. Whatever the repository's Flow emits reaches the caller as
        // is.
        return repository.getAddressAliasInfo()
    }
}
