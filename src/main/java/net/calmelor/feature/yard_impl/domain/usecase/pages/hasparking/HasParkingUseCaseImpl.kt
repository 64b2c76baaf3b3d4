/*
 * Maps each parking-info emission to a Boolean that is true only when the received relay list is
 * non-empty.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo.GetParkingInfoUseCase

class HasParkingUseCaseImpl @Inject constructor(
    private val getParkingInfoUseCase: GetParkingInfoUseCase
) : HasParkingUseCase {

    override fun invoke(): Flow<Boolean> = flow {
        // emitAll forwards every upstream value until that flow completes, and its errors reach
        // the collector.
        emitAll(getParkingInfoUseCase.invoke().map { relays -> relays.isNotEmpty() })
    }
}
