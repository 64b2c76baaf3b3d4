/*
 * Supplies the notifications database and its three DAOs to the component. The migrations factory
 * interface is bound to its implementation, which is then fed into
 * NotificationsDatabase.getInstance. The database provider is scoped, so every DAO provider reads
 * from the same database object within one component.
 */
package net.calmelor.feature.notifications_impl.di.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.notifications_impl.data.database.NotificationsDatabase
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao
import net.calmelor.feature.notifications_impl.data.database.factory.NotificationsDatabaseMigrationsFactory
import net.calmelor.feature.notifications_impl.data.database.factory.NotificationsDatabaseMigrationsFactoryImpl
import net.calmelor.feature.notifications_impl.di.component.NotificationsFeature

@Module
internal interface NotificationsDatabaseModule {

    @Binds
    fun bindNotificationsDatabaseMigrationFactory(factory: NotificationsDatabaseMigrationsFactoryImpl): NotificationsDatabaseMigrationsFactory

    companion object {

        @Provides
        @NotificationsFeature
        fun provideNotificationsDatabase(
            context: Context,
            factory: NotificationsDatabaseMigrationsFactory,
        ): NotificationsDatabase {
            return NotificationsDatabase.getInstance(context, factory)
        }

        @Provides
        @NotificationsFeature
        fun provideNotificationDao(database: NotificationsDatabase): NotificationDao {
            return database.notificationDao
        }

        @Provides
        @NotificationsFeature
        fun provideRemoteKeysDao(database: NotificationsDatabase): RemoteKeysDao {
            return database.remoteKeysDao
        }

        @Provides
        @NotificationsFeature
        fun provideNotificationsCountData(database: NotificationsDatabase): NotificationsCountDao {
            return database.notificationsCountDao
        }
    }
}
