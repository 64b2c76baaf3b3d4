/*
 * Non-suspending call returning a Flow of AddressAliasModel values.
 */
package net.calmelor.component.personalization_api.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.AddressAliasModel

interface GetCurrentAliasUseCase {
    operator fun invoke(): Flow<AddressAliasModel>
}
