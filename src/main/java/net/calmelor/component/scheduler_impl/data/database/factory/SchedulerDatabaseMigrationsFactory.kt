/*
 * A scheduler-specific marker of DatabaseMigrationFactory that adds no members.
 */
package net.calmelor.component.scheduler_impl.data.database.factory

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface SchedulerDatabaseMigrationsFactory : DatabaseMigrationFactory
