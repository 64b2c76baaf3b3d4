/*
 * A Room database over three tables: notification counts, remote paging keys and notifications,
 * with one DAO for each. Callers get a single process-wide instance from getInstance. The instance
 * is built lazily on first use, with migrations taken from the factory. Building it is guarded so
 * that concurrent first calls share one database.
 */
package net.calmelor.feature.notifications_impl.data.database

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.notifications_impl.data.CountNotificationEntity
import net.calmelor.feature.notifications_impl.data.NotificationEntity
import net.calmelor.feature.notifications_impl.data.RemoteKeys
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao
import net.calmelor.feature.notifications_impl.data.database.factory.NotificationsDatabaseMigrationsFactory

@Database(
    entities = [CountNotificationEntity::class, RemoteKeys::class, NotificationEntity::class],
    version = NotificationsDatabaseInfo.CURRENT_VERSION
)
abstract class NotificationsDatabase : RoomDatabase() {
    abstract val notificationsCountDao: NotificationsCountDao
    abstract val remoteKeysDao: RemoteKeysDao
    abstract val notificationDao: NotificationDao

    companion object {

        /**
         * Volatile makes a write to the instance visible to threads that read it outside the lock,
         * so the fast path never sees a stale null once the database is built.
         */
        @Volatile
        private var instance: NotificationsDatabase? = null

        internal fun getInstance(
            context: Context,
            factory: NotificationsDatabaseMigrationsFactory
        ): NotificationsDatabase {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second database. If the factory's migrations cannot reach
                // CURRENT_VERSION from the stored version, all tables are dropped and recreated,
                // and the cached data is lost.
                val db = instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotificationsDatabase::class.java,
                    NotificationsDatabaseInfo.DATABASE_NAME
                ).fallbackToDestructiveMigration(dropAllTables = true)
                    .addMigrations(*factory.create())
                    .build()
                instance = db
                db
            }
        }
    }
}
