/*
 * Defines the Room database that holds the nine entity tables listed below and hands out one
 * shared instance of it. Callers reach the tables through the abstract DAO accessors, which Room
 * implements. getDatabase builds the database on its first call, under the companion's lock, and
 * applies the migrations from the supplied factory. Every later call returns the stored instance.
 */
package net.calmelor.feature.yard_data_impl.data.db.db

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao
import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao
import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao
import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao
import net.calmelor.feature.yard_data_impl.data.db.db.factory.YardDatabaseMigrationFactory
import net.calmelor.feature.yard_data_impl.data.model.CameraCurrentVersionEntity
import net.calmelor.feature.yard_data_impl.data.model.CameraNewVersionEntity
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity
import net.calmelor.feature.yard_data_impl.data.model.IntercomVirtualKeyEntity
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess

/**
 * The schema version comes from YardDatabaseVersions.CURR_VERSION, so a schema change needs a new
 * constant there and a matching migration; exportSchema = false means Room writes no schema file.
 */
@Database(
    entities = [
        IntercomVirtualKeyEntity::class,
        HomeCameraEntity::class,
        YardElevator::class,
        DomofonRelays::class,
        YardAccess::class,
        YardServicesAccess::class,
        CameraNewVersionEntity::class,
        CameraCurrentVersionEntity::class,
        ParkingInfo::class
    ],
    version = YardDatabaseVersions.CURR_VERSION,
    exportSchema = false)
abstract class YardDatabase : RoomDatabase() {
    abstract fun intercomVirtualKeyDao(): IntercomVirtualKeyDao
    abstract fun homeCameraDao(): HomeCameraDao
    abstract fun yardIntercomDao(): YardIntercomDao
    abstract fun yardElevatorDao(): YardElevatorDao
    abstract fun yardAccessDao(): YardAccessDao
    abstract fun yardServicesAccessDao(): YardServicesAccessDao
    abstract fun cameraNewVersionEntityDao(): CameraNewVersionDao
    abstract fun cameraCurrentVersionDao(): CameraCurrentVersionDao
    abstract fun parkingInfoDao(): ParkingInfoDao
    companion object {
        @Volatile
        private var INSTANCE: YardDatabase? = null

        private const val DATABASE_NAME = "yard_database"
        /**
         * Exposes the schema version on the database class itself, with the same value as
         * CURR_VERSION.
         */
        const val CURRENT_VERSION = YardDatabaseVersions.CURR_VERSION

        /**
         * The context and factory count only on the call that builds the database; once INSTANCE
         * is set, later calls return it and ignore both arguments.
         */
        internal fun getDatabase(context: Context, factory: YardDatabaseMigrationFactory): YardDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases. applicationContext keeps the singleton from holding the
                // caller's context. fallbackToDestructiveMigration(true) drops and recreates all
                // tables, losing their rows, when no migration covers the version on disk.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    YardDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(true)
                    .addMigrations(*factory.create())
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
