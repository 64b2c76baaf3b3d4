/*
 * Room database at schema version 7 that holds PositionMenuServiceEntity rows and is shared as one
 * instance per process. getInstance builds it once under double-checked locking, adds the
 * factory's migrations, and recreates the tables when a version step has no migration.
 */
package net.calmelor.library.services_impl.data.db

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.library.services_api.data.PositionMenuServiceEntity
import net.calmelor.library.services_impl.data.db.factory.ServicesDatabaseMigrationsFactory

@Database(entities = [PositionMenuServiceEntity::class], version = ServicesDatabase.CURRENT_VERSION)
internal abstract class ServicesDatabase : RoomDatabase() {
    abstract fun servicesDao(): ServicesDao

    companion object {
        const val CURRENT_VERSION = 7
        const val DB_V1 = 1
        const val DB_V2 = 2
        const val DB_V3 = 3
        const val DB_V4 = 4
        const val DB_V5 = 5
        const val DB_V6 = 6
        const val DB_V7 = 7
        private const val DATABASE_NAME = "favorites_database"

        @Volatile
        private var instance: ServicesDatabase? = null

        internal fun getInstance(context: Context, factory: ServicesDatabaseMigrationsFactory): ServicesDatabase {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ServicesDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(true)
                    .addMigrations(
                        *factory.create()
                    )
                    .build()
                    .also { instance = it }
            }
        }
    }
}
