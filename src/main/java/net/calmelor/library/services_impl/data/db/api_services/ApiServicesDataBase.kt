/*
 * Declares the Room database for the two services tables and hands out one instance per process.
 * getDatabase uses a volatile field with double-checked locking. The first caller builds the
 * database from the application context, and later callers get that same object, ignoring the
 * factory they pass. Migrations come from the factory, and any version step they do not cover
 * drops and recreates both tables, so cached data is lost rather than the open failing.
 */
package net.calmelor.library.services_impl.data.db.api_services

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.library.services_impl.data.db.api_services.entity.HomeServiceEntity
import net.calmelor.library.services_impl.data.db.api_services.entity.ServicesJsonEntity

/**
 * Cache of the services catalogue received from the server: the raw categories JSON and the home
 * screen services with their badge counts.
 */
@Database(entities = [HomeServiceEntity::class, ServicesJsonEntity::class], version = ApiServicesDataBase.CURRENT_VERSION)
abstract class ApiServicesDataBase : RoomDatabase() {
    abstract fun apiServicesDao(): ApiServicesDao

    companion object {
        const val CURRENT_VERSION = 1

        @Volatile
        private var instance: ApiServicesDataBase? = null

        fun getDatabase(context: Context, factory: ApiServicesMigrationFactory): ApiServicesDataBase {
            return instance ?: synchronized(this) {
                // The second check inside the lock makes sure two threads racing past the first
                // check still build only one database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ApiServicesDataBase::class.java,
                    DbDefaults.DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(true)
                    .addMigrations(*factory.create())
                    .build()
                    .also { instance = it }
            }
        }
    }
}
