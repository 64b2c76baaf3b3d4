/*
 * Internal marker type that ties the shared migration factory contract to this database.
 */
package net.calmelor.feature.promotions_impl.data.db

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

internal interface PromotionDatabaseMigrationFactory : DatabaseMigrationFactory
