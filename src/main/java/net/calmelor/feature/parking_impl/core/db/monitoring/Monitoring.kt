/*
 * Stores one focus area per row, tied to a camera id, as a Room table and turns a row into a
 * MonitoringArea.
 */
package net.calmelor.feature.parking_impl.core.db.monitoring

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey
import net.calmelor.feature.parking_impl.data.MonitoringArea

@Entity(tableName = Monitoring.TABLE_NAME)
class Monitoring(@ColumnInfo(name = Field.CAMERA_ID) val cameraId: Int, @ColumnInfo(name = Field.UUID) val uuid: String?,
                          @ColumnInfo(name = Field.X_FOCUS_AREA) val x: Float?,
                          @ColumnInfo(name = Field.Y_FOCUS_AREA) val y: Float?,
                          @ColumnInfo(name = Field.X_MAX_FOCUS_AREA) val xMax: Float?,
                          @ColumnInfo(name = Field.Y_MAX_FOCUS_AREA) val yMax: Float?
) {
    /**
     * With autoGenerate an id of 0 counts as unset, so Room assigns a new key on insert and a
     * freshly built Monitoring never collides with an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    /**
     * Passes uuid and the four coordinates in that order; cameraId and id are not carried over.
     */
    internal fun convertToMonitoringArea(): MonitoringArea {
        return MonitoringArea(uuid, x, y, xMax, yMax)
    }

    internal object Field {
        const val UUID = "uuid"
        const val X_FOCUS_AREA = "xFocusArea"
        const val Y_FOCUS_AREA = "yFocusArea"
        const val X_MAX_FOCUS_AREA = "xMaxFocusArea"
        const val Y_MAX_FOCUS_AREA = "yMaxFocusArea"
        const val CAMERA_ID = "cameraId"
    }

    companion object {
        const val TABLE_NAME = "Monitoring"
    }
}
