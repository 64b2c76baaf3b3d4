/*
 * Flow of nullable PersonalizationStatus, so collectors must handle null emissions.
 */
package net.calmelor.component.personalization_api.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.PersonalizationStatus

interface GetUserStatusUseCase {
    operator fun invoke(): Flow<PersonalizationStatus?>
}
