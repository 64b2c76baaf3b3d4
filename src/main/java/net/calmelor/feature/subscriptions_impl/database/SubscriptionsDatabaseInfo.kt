/*
 * Holds the database file name and the schema version numbers shared by the database and its
 * migrations.
 */
package net.calmelor.feature.subscriptions_impl.database

object SubscriptionsDatabaseInfo {
    const val DATABASE_NAME = "subscription_selling_database"
    const val CURRENT_VERSION = DbVersions.V4

    object DbVersions {
        const val V1 = 1
        const val V2 = 2
        const val V3 = 3
        const val V4 = 4
    }
}
