/*
 * Holds the Room database for the two entities and hands out one shared instance, which
 * getDatabase builds on its first call using the migrations from a factory.
 */
package net.calmelor.feature.call_impl.db

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao

@Database(
    entities = [AccessCodeData::class, TdHandsetStatus::class],
    version = TdDatabase.CURRENT_VERSION,
    exportSchema = true
)
abstract class TdDatabase : RoomDatabase() {
    abstract fun accessCodeDao(): AccessCodeDao
    abstract fun handsetStatusDao(): HandsetStatusDao

    companion object {
        const val DATABASE_NAME = "td_database"
        const val CURRENT_VERSION = 1

        @Volatile
        private var instance: TdDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check under the lock stops two racing callers from each building one.
         */
        internal fun getDatabase(context: Context, factory: TdDatabaseMigrationFactory): TdDatabase {
            return instance ?: synchronized(this) {
                instance?.let { return it }
                // The application context keeps the singleton from holding an activity; if no
                // supplied migration covers a version step, Room drops and recreates the tables.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    TdDatabase::class.java,
                    DATABASE_NAME
                ).fallbackToDestructiveMigration(true)
                    .addMigrations(*factory.create())
                    .build()
                instance = database
                return database
            }
        }
    }
}
