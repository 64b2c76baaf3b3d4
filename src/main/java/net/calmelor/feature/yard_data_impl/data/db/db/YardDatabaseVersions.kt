/*
 * Numbers each schema version of the yard database from 1 to 23. CURR_VERSION is the version Room
 * opens with and has to point at the newest constant.
 */
package net.calmelor.feature.yard_data_impl.data.db.db

object YardDatabaseVersions {
    const val DB_V1 = 1
    const val DB_V2 = 2
    const val DB_V3 = 3
    const val DB_V4 = 4
    const val DB_V5 = 5
    const val DB_V6 = 6
    const val DB_V7 = 7
    const val DB_V8 = 8
    const val DB_V9 = 9
    const val DB_V10 = 10
    const val DB_V11 = 11
    const val DB_V12 = 12
    const val DB_V13 = 13
    const val DB_V14 = 14
    const val DB_V15 = 15
    const val DB_V16 = 16
    const val DB_V17 = 17
    const val DB_V18 = 18
    const val DB_V19 = 19
    const val DB_V20 = 20
    const val DB_V21 = 21
    const val DB_V22 = 22
    const val DB_V23 = 23
    const val CURR_VERSION = DB_V23
}
