/*
 * Adds no members; it narrows the shared migration factory contract to this database.
 */
package net.calmelor.feature.subscriptions_impl.database

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface SubscriptionsDatabaseMigrationsFactory : DatabaseMigrationFactory
