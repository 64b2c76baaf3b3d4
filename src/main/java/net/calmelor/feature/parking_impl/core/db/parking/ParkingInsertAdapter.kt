/*
 * Maps every field of a Parking entity onto the fourteen placeholders of an INSERT OR REPLACE, so
 * saving a parking whose key already exists overwrites that row instead of raising a constraint
 * error. bind fills the placeholders by position, 1 through 14, in exactly the column order
 * written in createQuery. The two must stay in step, since a swapped index silently writes a value
 * into the wrong column.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ParkingInsertAdapter internal constructor() : EntityInsertAdapter<Parking>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Parking` (`id`,`buildingId`,`name`,`totalCountParkingSpaces`,`parkingId`,`latitude`,`longitude`,`staff`,`active`,`insDate`,`address`,`url`,`freePlaces`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Parking) {
        // id is non-null, so it is bound directly, and widening Int to Long loses nothing.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable field follows the same pattern: null becomes SQL NULL, otherwise the typed
        // bind for its column is used.
        val _tmpBuildingId: Int? = entity.buildingId
        if (_tmpBuildingId == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpBuildingId.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpName)
        }
        val _tmpTotalCountParkingSpaces: Int? = entity.totalCountParkingSpaces
        if (_tmpTotalCountParkingSpaces == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpTotalCountParkingSpaces.toLong())
        }
        val _tmpParkingId: Int? = entity.parkingId
        if (_tmpParkingId == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpParkingId.toLong())
        }
        // Coordinates are bound as REAL, keeping the full Double value.
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
            statement.bindNull(6)
        } else {
            statement.bindDouble(6, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
            statement.bindNull(7)
        } else {
            statement.bindDouble(7, _tmpLongitude)
        }
        val _tmpStaff: String? = entity.staff
        if (_tmpStaff == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpStaff)
        }
        val _tmpActive: String? = entity.active
        if (_tmpActive == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpActive)
        }
        val _tmpInsDate: String? = entity.insDate
        if (_tmpInsDate == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpInsDate)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpAddress)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpUrl)
        }
        // freePlaces is held and bound as text here, not as a number.
        val _tmpFreePlaces: String? = entity.freePlaces
        if (_tmpFreePlaces == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpFreePlaces)
        }
        // distance is a non-null Double and is always bound, so column 14 never receives NULL from
        // this adapter.
        statement.bindDouble(14, entity.distance)
    }
}
