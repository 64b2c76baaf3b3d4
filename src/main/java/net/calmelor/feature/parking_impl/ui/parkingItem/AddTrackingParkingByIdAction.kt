/*
 * Runs one suspend call that asks the model's parking management repository to add tracking for
 * the given id.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

internal class AddTrackingParkingByIdAction(
    private val model: ParkingItemViewModel,
    private val id: Int
) {
    suspend fun run() {
        model.parkingManagementRepository.addTrackingParking(id)
    }
}
