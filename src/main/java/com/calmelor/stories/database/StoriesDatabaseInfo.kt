/*
 * Holds the database file name used by the builder and mirrors the schema version.
 */
package com.calmelor.stories.database

internal object StoriesDatabaseInfo {
    const val DATABASE_NAME = "story_database"
    const val DATABASE_VERSION = StoriesDatabaseVersions.DB_V1
}
