/*
 * Supplies an empty array, so EventsDatabase registers no migrations.
 */
package net.calmelor.feature.call_impl.db.events

import androidx.room3.migration.Migration

class EventsDatabaseMigrationFactoryImpl : EventsDatabaseMigrationFactory {
    override fun create(): Array<Migration> = emptyArray()
}
