package com.calmelor.subscriptions.core.db.info

/**
 * Names the schema version numbers that the migrations and CURRENT_DB_VERSION refer to.
 */
object DatabaseVersions {

    const val DB_V1 = 1

    const val DB_V2 = 2

    const val DB_V3 = 3

    const val DB_V4 = 4
}
