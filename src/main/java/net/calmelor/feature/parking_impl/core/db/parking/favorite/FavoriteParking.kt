/*
 * Room entity for favourite parkings that reuses the Parking columns, with fromParking filling it
 * from a plain Parking.
 */
package net.calmelor.feature.parking_impl.core.db.parking.favorite

import androidx.room3.Entity
import net.calmelor.feature.parking_impl.core.db.parking.Parking

@Entity
class FavoriteParking : Parking() {

    /**
     * Copies eleven fields, while buildingId, staff and active are not copied and keep whatever
     * this object already holds.
     */
    internal fun fromParking(parking: Parking) {
        id = parking.id
        name = parking.name
        totalCountParkingSpaces = parking.totalCountParkingSpaces
        parkingId = parking.parkingId
        latitude = parking.latitude
        longitude = parking.longitude
        insDate = parking.insDate
        address = parking.address
        url = parking.url
        freePlaces = parking.freePlaces
        distance = parking.distance
    }
}
