/*
 * Narrows the shared migration factory contract to a streets-specific type for injection.
 */
package net.calmelor.feature.streets_impl.database.factory

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface StreetsDatabaseMigrationsFactory : DatabaseMigrationFactory
