/*
 * Contract for a Boolean stream reporting whether player archive sound is allowed.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound

import kotlinx.coroutines.flow.Flow

interface HasPlayerArchiveSoundUseCase {
    operator fun invoke(): Flow<Boolean>
}
