/*
 * Holds the database file name and its schema versions. CURRENT_VERSION, which is V3, is the
 * version Room's @Database annotation uses.
 */
package net.calmelor.feature.notifications_impl.data.database

object NotificationsDatabaseInfo {

    const val DATABASE_NAME = "notifications_database"

    object DbVersions {
        const val V1 = 1
        const val V2 = 2
        const val V3 = 3
    }

    const val CURRENT_VERSION = DbVersions.V3

}
