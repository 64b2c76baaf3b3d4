/*
 * Builds the parking feature's Room database and exposes each of its DAOs as a separate Dagger
 * binding. provideDatabase opens the database file from the injected Context and registers a chain
 * of schema migrations. Every DAO provider takes the injected ParkingDatabase and returns the
 * matching accessor, so all DAOs read from whichever database instance Dagger supplies.
 */
package net.calmelor.feature.parking_impl.di.modules

import android.content.Context

import androidx.room3.Room

import dagger.Module
import dagger.Provides

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase
import net.calmelor.feature.parking_impl.core.db.info.DatabaseMigrations
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao
import net.calmelor.feature.parking_impl.core.db.settings.SettingsDao
import net.calmelor.feature.parking_impl.di.components.ParkingFeature

@Module
class DatabaseModule {

    @Provides
    @ParkingFeature
    fun provideDatabase(context: Context): ParkingDatabase {
        // The application context is used so the database keeps no reference to the narrower
        // context that was injected. Migrations run in sequence from the stored version: a
        // database at version 4 goes through MIGRATION_4_5 and then each later step up to
        // MIGRATION_8_9, and only versions from 2 upward have a step here.
        return Room.databaseBuilder(
            context = context.applicationContext,
            klass = ParkingDatabase::class.java,
            name = "parking_database"
        ).addMigrations(
            DatabaseMigrations.MIGRATION_2_3,
            DatabaseMigrations.MIGRATION_3_4,
            DatabaseMigrations.MIGRATION_4_5,
            DatabaseMigrations.MIGRATION_5_6,
            DatabaseMigrations.MIGRATION_6_7,
            DatabaseMigrations.MIGRATION_7_8,
            DatabaseMigrations.MIGRATION_8_9
        ).build()
    }

    @Provides
    @ParkingFeature
    fun provideParkingDao(db: ParkingDatabase): ParkingDao {
        return db.parkingDao()
    }

    @Provides
    @ParkingFeature
    fun provideFavoriteParkingDao(db: ParkingDatabase): FavoriteParkingDao {
        return db.favoriteParkingDao()
    }

    @Provides
    @ParkingFeature
    fun provideParkingManagementDao(db: ParkingDatabase): ParkingManagementDao {
        return db.parkingManagementDao()
    }

    @Provides
    @ParkingFeature
    fun provideMonitoringDao(db: ParkingDatabase): MonitoringDao {
        return db.monitoringDao()
    }

    @Provides
    @ParkingFeature
    fun provideSettingsDao(db: ParkingDatabase): SettingsDao {
        return db.settingsDao()
    }

    @Provides
    @ParkingFeature
    fun provideYardParkingDao(db: ParkingDatabase): YardParkingDao {
        return db.yardParkingDao()
    }
}
