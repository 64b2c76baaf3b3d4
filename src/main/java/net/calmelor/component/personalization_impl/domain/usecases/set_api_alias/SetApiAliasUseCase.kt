/*
 * Declares a suspendable call that submits an address alias body and returns a Result with no
 * payload.
 */
package net.calmelor.component.personalization_impl.domain.usecases.set_api_alias

import net.calmelor.component.personalization_api.data.AddressAliasBody
import net.calmelor.library.core_common.models.Result

interface SetApiAliasUseCase {

    suspend operator fun invoke(aliasBody: AddressAliasBody) : Result<Unit>
}
