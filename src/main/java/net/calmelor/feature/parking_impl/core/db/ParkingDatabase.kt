/*
 * Room database for the parking feature, with one DAO per data area. It is kept as a single
 * instance for the whole process and is created lazily by getDatabase.
 */
package net.calmelor.feature.parking_impl.core.db

import android.content.Context
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao
import net.calmelor.feature.parking_impl.core.db.settings.SettingsDao

abstract class ParkingDatabase : RoomDatabase(){

    abstract fun parkingDao(): ParkingDao
    abstract fun parkingManagementDao(): ParkingManagementDao
    abstract fun favoriteParkingDao(): FavoriteParkingDao
    abstract fun monitoringDao(): MonitoringDao
    abstract fun settingsDao(): SettingsDao
    abstract fun yardParkingDao(): YardParkingDao

    companion object {

        @Volatile
        private var INSTANCE: ParkingDatabase? = null

        /**
         * Double-checked locking. Once INSTANCE is set, the volatile read skips the lock. The
         * second check inside the lock stops two threads from each building a database.
         */
        internal fun getDatabase(context: Context): ParkingDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: newInstance(context).also { INSTANCE = it }
            }

        private fun newInstance(context: Context): ParkingDatabase {
            // The application context means the singleton holds no Activity.
            val appContext = context.applicationContext
            // If the stored schema version has no migration path, Room drops and recreates the
            // tables, so local data is lost and the app does not fail.
            return Room.databaseBuilder(
                appContext,
                ParkingDatabase::class.java, "parking_database",
            ).fallbackToDestructiveMigration(true).build()
        }
    }
}
