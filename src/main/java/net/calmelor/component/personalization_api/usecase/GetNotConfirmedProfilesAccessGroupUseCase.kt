/*
 * Same shape as the confirmed variant: a non-suspending call returning a Flow of
 * ProfilesAccessGroup.
 */
package net.calmelor.component.personalization_api.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.ProfilesAccessGroup

interface GetNotConfirmedProfilesAccessGroupUseCase {
    operator fun invoke(): Flow<ProfilesAccessGroup>
}
