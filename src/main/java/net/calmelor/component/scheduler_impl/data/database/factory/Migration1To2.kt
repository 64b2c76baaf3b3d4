/*
 * Moves the scheduler database from version 1 to 2 by dropping the schedule table and creating it
 * again. Rows stored under version 1 are lost, not converted.
 */
package net.calmelor.component.scheduler_impl.data.database.factory

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration1To2 : Migration(1, 2) {
    override suspend fun migrate(connection: SQLiteConnection) {
        // Because the table is dropped first, the CREATE TABLE IF NOT EXISTS below always builds
        // the version-2 columns.
        connection.execSQL("DROP TABLE IF EXISTS schedule")
        connection.execSQL(
            buildString {
                append("CREATE TABLE IF NOT EXISTS `schedule` (")
                append("`id` INTEGER NOT NULL, ")
                append("`startTime` TEXT NOT NULL, ")
                append("`endTime` TEXT NOT NULL, ")
                append("`daysOfTheWeeks` TEXT NOT NULL, ")
                append("`activeStatus` INTEGER NOT NULL, ")
                append("`type` TEXT NOT NULL, ")
                append("`uidDevice` TEXT")
                append(", PRIMARY KEY(`id`))")
            }
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_schedule_id` ON `schedule` (`id`)")
    }
}
