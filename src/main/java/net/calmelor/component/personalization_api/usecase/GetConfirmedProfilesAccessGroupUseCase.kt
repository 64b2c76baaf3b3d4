/*
 * Returns a Flow of ProfilesAccessGroup values, and the call itself does not suspend.
 */
package net.calmelor.component.personalization_api.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.ProfilesAccessGroup

interface GetConfirmedProfilesAccessGroupUseCase {
    operator fun invoke(): Flow<ProfilesAccessGroup>
}
