/*
 * Names the parking Room database file and its current schema version.
 */
package net.calmelor.feature.parking_impl.core.db.info

object DatabaseInfo {
    const val DB_NAME = "parking_database"
    const val DB_VERSION = DatabaseVersions.DB_V9
}
