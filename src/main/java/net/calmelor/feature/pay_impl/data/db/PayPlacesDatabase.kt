/*
 * Declares the Room database that holds the PayPlace table and gives out one shared instance per
 * process through getDatabase.
 */
package net.calmelor.feature.pay_impl.data.db

import android.content.Context

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase

import net.calmelor.feature.pay_api.data.PayPlace

@Database(
    entities = [
        PayPlace::class
    ],
    version = PayPlacesVersions.V1,
    autoMigrations = [
        // NOTICE: No migrations for v1 yet
    ]
)
abstract class PayPlacesDatabase : RoomDatabase() {

    abstract fun payPlaceDao(): PayPlaceDao

    companion object {
        /**
         * Volatile makes the instance written under the lock visible to the read outside the lock.
         */
        @Volatile
        private var instance: PayPlacesDatabase? = null

        private const val DB_NAME = "pay_places_database"

        const val CURRENT_VERSION = PayPlacesVersions.V1

        /**
         * The first check returns without locking once the database exists. The check is repeated
         * under the lock so that two threads passing the first check together build only one
         * database. applicationContext keeps the instance from holding on to an Activity.
         */
        internal fun getDatabase(context: Context): PayPlacesDatabase {
            instance?.let { return it }
            synchronized(this) {
                instance?.let { return it }
                // If no migration exists for a version change, Room drops and recreates the
                // tables, so saved places are lost.
                val database = Room.databaseBuilder(context.applicationContext, PayPlacesDatabase::class.java, DB_NAME)
                    .fallbackToDestructiveMigration(true)
                    .build()
                instance = database
                return database
            }
        }
    }
}
