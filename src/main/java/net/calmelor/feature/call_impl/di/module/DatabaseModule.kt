/*
 * Supplies the feature's two Room-style databases and their DAOs to Dagger. Each database is
 * opened through its own getDatabase with a migration factory, and each DAO is read off an opened
 * database. A DAO request therefore first resolves its database, which in turn resolves that
 * database's migration factory.
 */
package net.calmelor.feature.call_impl.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import net.calmelor.feature.call_impl.db.TdDatabase
import net.calmelor.feature.call_impl.db.TdDatabaseMigrationFactory
import net.calmelor.feature.call_impl.db.TdDatabaseMigrationFactoryImpl
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao
import net.calmelor.feature.call_impl.db.dao.EventsDao
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao
import net.calmelor.feature.call_impl.db.events.EventsDatabase
import net.calmelor.feature.call_impl.db.events.EventsDatabaseMigrationFactory
import net.calmelor.feature.call_impl.db.events.EventsDatabaseMigrationFactoryImpl
import net.calmelor.feature.call_impl.di.CallFeature

@Module
interface DatabaseModule {

    companion object {

        /**
         * This carries no scope annotation, so Dagger calls it for every TdDatabase injection.
         * Whether one instance is reused then depends on TdDatabase.getDatabase itself.
         */
        @Provides
        fun provideYardDatabase(
            context: Context,
            factory: TdDatabaseMigrationFactory
        ): TdDatabase = TdDatabase.getDatabase(context, factory)

        @Provides
        fun provideEventsDatabase(
            context: Context,
            factory: EventsDatabaseMigrationFactory
        ): EventsDatabase =
            EventsDatabase.getDatabase(context, factory)

        /**
         * Reads the eventsDao property rather than calling a method, unlike the TdDatabase DAO
         * providers below.
         */
        @Provides
        @CallFeature
        fun provideEventsDao(db: EventsDatabase): EventsDao = db.eventsDao

        /**
         * Each request constructs a new factory, since this provider has no scope.
         */
        @Provides
        fun provideEventsDatabaseMigrationFactory(): EventsDatabaseMigrationFactory =
            EventsDatabaseMigrationFactoryImpl()

        @Provides
        @CallFeature
        fun provideHandsetStatusDao(tdDatabase: TdDatabase): HandsetStatusDao =
            tdDatabase.handsetStatusDao()

        @Provides
        @CallFeature
        fun provideAccessCodeDao(tdDatabase: TdDatabase): AccessCodeDao =
            tdDatabase.accessCodeDao()

        @Provides
        @CallFeature
        fun provideTdDatabaseMigrationFactory(): TdDatabaseMigrationFactory =
            TdDatabaseMigrationFactoryImpl()
    }
}
