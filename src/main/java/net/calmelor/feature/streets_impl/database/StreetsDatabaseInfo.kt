/*
 * Names the database file and lists its schema versions; CURRENT_VERSION is the version the
 * database is declared at.
 */
package net.calmelor.feature.streets_impl.database

object StreetsDatabaseInfo {
    const val DATABASE_NAME = "streets_database"
    /**
     * Raising this without a migration from V4 lets the destructive fallback wipe existing
     * installs.
     */
    const val CURRENT_VERSION = DbVersions.V4

    object DbVersions {
        const val V1 = 1
        const val V2 = 2
        const val V3 = 3
        const val V4 = 4
    }
}
