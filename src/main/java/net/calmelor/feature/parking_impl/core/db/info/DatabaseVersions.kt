/*
 * Numbers each schema version; migrations pair adjacent constants and DatabaseInfo uses the
 * highest as current.
 */
package net.calmelor.feature.parking_impl.core.db.info

internal object DatabaseVersions {
    const val DB_V1 = 1
    const val DB_V2 = 2
    const val DB_V3 = 3
    const val DB_V4 = 4
    const val DB_V5 = 5
    const val DB_V6 = 6
    const val DB_V7 = 7
    const val DB_V8 = 8
    const val DB_V9 = 9
}
