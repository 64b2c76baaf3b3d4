/*
 * Removes one parking id from favorites through two repositories in turn.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

internal class DeleteFavoriteParkingByIdAction(
    private val model: ParkingItemViewModel,
    private val parkingId: Int
){
    suspend fun run() {
        model.parkingManagementRepository.deleteFavoriteParking(parkingId)
        // This runs only after the management call returns, so if that call throws, the favorite
        // repository is never updated.
        model.favoriteRepository.deleteFavoriteParking(parkingId)
    }
}
