package net.calmelor.feature.notifications_impl.data.database.factory

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

/**
 * Фабрика, создающая миграции БД для базы с уведомлениями
 */
internal interface NotificationsDatabaseMigrationsFactory : DatabaseMigrationFactory
