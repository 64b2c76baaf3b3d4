/*
 * Marker type for the migration factory that YardDatabase.getDatabase takes.
 */
package net.calmelor.feature.yard_data_impl.data.db.db.factory

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface YardDatabaseMigrationFactory : DatabaseMigrationFactory
