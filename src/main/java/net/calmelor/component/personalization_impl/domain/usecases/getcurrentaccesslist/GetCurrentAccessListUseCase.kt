/*
 * Declares an internal contract whose invocation yields a stream of lists of current profile
 * accesses.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccesslist

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.ProfileAccess

internal interface GetCurrentAccessListUseCase {
    operator fun invoke(): Flow<List<ProfileAccess>>
}
