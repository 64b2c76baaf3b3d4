/*
 * Contract for a use case that emits whether parking relays exist.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking

import kotlinx.coroutines.flow.Flow

interface HasParkingUseCase {

    operator fun invoke(): Flow<Boolean>
}
