/*
 * Settings stored as one row: each instance starts with id PRIMARY_KEY_ID, so inserts share one
 * primary key.
 */
package net.calmelor.feature.parking_impl.core.db.settings

import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity
class Settings(
    val isMapFirstTabItem: Boolean = true,
) {
    @PrimaryKey
    var id: Int = Companion.PRIMARY_KEY_ID

    companion object {
        const val PRIMARY_KEY_ID = 0
    }
}
