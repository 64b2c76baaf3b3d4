/*
 * Returns a Flow emitting lists of ProfileAccess without suspending the caller.
 */
package net.calmelor.component.personalization_api.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.ProfileAccess

interface GetManageAccessListUseCase {
    operator fun invoke(): Flow<List<ProfileAccess>>
}
