/*
 * Declares a suspend use case that refreshes parking data and returns nothing.
 */
package net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking

interface RefreshParkingDataUseCase {
    suspend operator fun invoke()
}
