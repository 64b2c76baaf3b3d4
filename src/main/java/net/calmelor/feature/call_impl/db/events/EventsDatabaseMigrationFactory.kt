/*
 * Supplies the Room migrations that EventsDatabase registers when first built.
 */
package net.calmelor.feature.call_impl.db.events

import androidx.room3.migration.Migration

interface EventsDatabaseMigrationFactory {
    fun create(): Array<Migration>
}
