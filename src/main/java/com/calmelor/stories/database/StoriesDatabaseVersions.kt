/*
 * Holds the schema version that the @Database annotation declares and the open delegate repeats.
 */
package com.calmelor.stories.database

internal object StoriesDatabaseVersions {
    const val DB_V1 = 9
}
