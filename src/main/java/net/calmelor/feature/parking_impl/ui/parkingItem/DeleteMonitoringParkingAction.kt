/*
 * Deregisters all monitoring for the model's current user through its monitoring repository.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

internal class DeleteMonitoringParkingAction(private val model: ParkingItemViewModel) {
    suspend fun run() {
        model.monitoringRepository.monitoringDeregisterAll(model.userId)
    }
}
