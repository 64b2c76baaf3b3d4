/*
 * Gives the personalization database's migration factory its own type, adding nothing to
 * DatabaseMigrationFactory.
 */
package net.calmelor.component.personalization_impl.data.localdb.factory

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface PersonalizationDatabaseMigrationsFactory : DatabaseMigrationFactory
