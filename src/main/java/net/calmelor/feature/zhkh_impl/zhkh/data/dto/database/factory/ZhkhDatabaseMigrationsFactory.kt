/*
 * Marks the database migration factory that belongs to this feature.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

interface ZhkhDatabaseMigrationsFactory : DatabaseMigrationFactory
