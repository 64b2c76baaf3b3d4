/*
 * Names the source of this database's migrations so it can be supplied separately.
 */
package net.calmelor.feature.call_impl.db

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface TdDatabaseMigrationFactory : DatabaseMigrationFactory
