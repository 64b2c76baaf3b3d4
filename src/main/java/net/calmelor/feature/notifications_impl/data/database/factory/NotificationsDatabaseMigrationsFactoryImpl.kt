/*
 * Supplies the Room schema migrations for the notifications database as one array. The steps chain
 * 1→2 then 2→3, so an install still at version 1 runs both in that order. Each step runs its SQL
 * on the SQLiteConnection that Room passes in.
 */
package net.calmelor.feature.notifications_impl.data.database.factory

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.inject.Inject
import net.calmelor.feature.notifications_impl.di.component.NotificationsFeature

/**
 * Фабрика, создающая миграции БД для базы с уведомлениями
 */
@NotificationsFeature
internal class NotificationsDatabaseMigrationsFactoryImpl @Inject constructor() :
    NotificationsDatabaseMigrationsFactory {

    /**
     * A new array is built on each call. Every version gap up to the current schema needs its own
     * step here.
     */
    override fun create(): Array<Migration> {
        return arrayOf(
            object : Migration(1, 2) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // IF NOT EXISTS stops this step from failing when the table is already there.
                    // repoId is the primary key, and prevKey and nextKey may be null.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `remotekeys` (`repoId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER,PRIMARY KEY(`repoId`))")
                }
            },
            object : Migration(2, 3) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // SQLite adds one column per ALTER TABLE statement, so the two columns take
                    // two statements. Both columns are nullable with no default, so existing rows
                    // read NULL.
                    connection.execSQL("ALTER TABLE `NotificationEntity` ADD COLUMN `address` TEXT")
                    connection.execSQL("ALTER TABLE `NotificationEntity` ADD COLUMN `shortAddress` TEXT")
                }
            },
        )
    }

}
