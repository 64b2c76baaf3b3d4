/*
 * Contract for a stream of flags saying whether the intercom code card should show.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard

import kotlinx.coroutines.flow.Flow

interface ShowIntercomCodeCardUseCase {
    operator fun invoke(): Flow<Boolean>
}
