/*
 * Suspends while monitoringRepository deletes monitoring; it takes no car id.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

internal suspend fun ParkingItemViewModel.deregisterCarBody() {
    monitoringRepository.deleteMonitoring()
}
