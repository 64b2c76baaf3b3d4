/*
 * Extends DatabaseMigrationFactory as its own type without adding members.
 */
package net.calmelor.library.services_impl.data.db.factory

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface ServicesDatabaseMigrationsFactory : DatabaseMigrationFactory
