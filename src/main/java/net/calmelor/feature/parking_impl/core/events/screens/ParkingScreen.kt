/*
 * Gives each parking screen the name that ParkingScreenAnalytics reports, and PARKING_ONBOARDING
 * reports as ParkingInstruction.
 */
package net.calmelor.feature.parking_impl.core.events.screens

enum class ParkingScreen(val value: String) {
    PARKING("Parking"),
    PARKING_ITEM("ParkingItemView"),
    PARKING_SEARCH("ParkingSearch"),
    PARKING_SETTINGS("ParkingSettings"),
    PARKING_ONBOARDING("ParkingInstruction")
}
