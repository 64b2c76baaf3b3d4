/*
 * Non-suspending invoke returning a Flow of IntercomGuestCode whose emissions may be null.
 */
package net.calmelor.feature.call_api.guestcode

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.models.IntercomGuestCode

interface GetGuestCodeUseCase {
    operator fun invoke(): Flow<IntercomGuestCode?>
}
