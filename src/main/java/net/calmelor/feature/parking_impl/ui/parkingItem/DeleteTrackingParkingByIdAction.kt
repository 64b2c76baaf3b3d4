/*
 * Runs one suspend call that removes tracking for the given id through the model's parking
 * management repository.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

internal class DeleteTrackingParkingByIdAction(
    private val model: ParkingItemViewModel,
    private val id: Int
) {
    suspend fun run() {
        model.parkingManagementRepository.deleteTrackingParking(id)
    }
}
