/*
 * Makes the same deregister-all monitoring call for the model's user as
 * DeleteMonitoringParkingAction.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

internal class DeregisterAllAction(
    private val model: ParkingItemViewModel
) {
    suspend fun run() {
        model.monitoringRepository.monitoringDeregisterAll(model.userId)
    }
}
