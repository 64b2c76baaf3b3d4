/*
 * Supplies the yard database and its DAOs to the yard data component. The migration factory
 * interface is bound to its implementation, the database is opened with that factory, and each DAO
 * is read from the database. Repositories receive DAOs by injection, so adding a DAO means adding
 * its accessor on YardDatabase and a matching provider here.
 */
package net.calmelor.feature.yard_data_impl.di.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.yard_data_impl.data.db.YardDatabaseMigrationFactoryImpl
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao
import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao
import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao
import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase
import net.calmelor.feature.yard_data_impl.data.db.db.factory.YardDatabaseMigrationFactory
import net.calmelor.feature.yard_data_impl.di.YardDataFeature

@Module
interface DatabaseModule {
    @Binds
    fun bindYardDatabaseMigrationFactory(factory: YardDatabaseMigrationFactoryImpl): YardDatabaseMigrationFactory

    companion object {
        /**
         * This provider has no scope, so every DAO provider below that Dagger runs requests the
         * database through getDatabase again. Whether that yields one shared instance depends on
         * getDatabase. The Context comes from YardDataModule.provideContext.
         */
        @Provides
        fun provideYardDatabase(
            context: Context,
            factory: YardDatabaseMigrationFactory
        ): YardDatabase {
            return YardDatabase.getDatabase(context, factory)
        }

        /**
         * Each DAO provider is scoped, so every DAO is created once per component and then reused.
         * The database is therefore requested only on the first use of each DAO type during the
         * component's lifetime.
         */
        @Provides
        @YardDataFeature
        fun provideIntercomVirtualKeyDao(yardDatabase: YardDatabase): IntercomVirtualKeyDao {
            return yardDatabase.intercomVirtualKeyDao()
        }

        @Provides
        @YardDataFeature
        fun provideYardIntercomDao(yardDatabase: YardDatabase): YardIntercomDao {
            return yardDatabase.yardIntercomDao()
        }

        @Provides
        @YardDataFeature
        fun provideCameraNewVersionEntityDao(yardDatabase: YardDatabase): CameraNewVersionDao {
            return yardDatabase.cameraNewVersionEntityDao()
        }

        @Provides
        @YardDataFeature
        fun provideCameraCurrentVersionEntityDao(yardDatabase: YardDatabase): CameraCurrentVersionDao {
            return yardDatabase.cameraCurrentVersionDao()
        }

        @Provides
        @YardDataFeature
        fun provideParkingInfoDao(yardDatabase: YardDatabase): ParkingInfoDao {
            return yardDatabase.parkingInfoDao()
        }

        @Provides
        @YardDataFeature
        fun provideYardAccessDao(yardDatabase: YardDatabase): YardAccessDao {
            return yardDatabase.yardAccessDao()
        }

        @Provides
        @YardDataFeature
        fun provideYardElevatorDao(yardDatabase: YardDatabase): YardElevatorDao {
            return yardDatabase.yardElevatorDao()
        }

        @Provides
        @YardDataFeature
        fun provideYardServicesAccessDao(yardDatabase: YardDatabase): YardServicesAccessDao {
            return yardDatabase.yardServicesAccessDao()
        }

        @Provides
        @YardDataFeature
        fun provideHomeCameraDao(yardDatabase: YardDatabase): HomeCameraDao {
            return yardDatabase.homeCameraDao()
        }
    }
}
