package net.calmelor.feature.parking_impl.core.db.parking.yard

import androidx.room3.Entity
import net.calmelor.feature.parking_impl.core.db.parking.Parking

/**
 * A parking of the user's yard, kept in its own table with the same columns as Parking.
 */
@Entity
class YardParking : Parking()
