/*
 * Mutable holder for a parking's name, id and free places; every field is nullable and defaults to
 * null, so it can be built empty.
 */
package net.calmelor.feature.parking_api.data

data class ParkingDto(
    var name: String? = null,
    var parkingId: Int? = null,
    var freePlaces: String? = null,
)
