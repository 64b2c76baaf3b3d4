/*
 * Room database holding the personalization address and status tables, with their DAOs exposed
 * through abstract getters. getDatabase gives one shared instance per process, built once with
 * migrations from the factory.
 */
package net.calmelor.component.personalization_impl.data.localdb

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationStatus
import net.calmelor.component.personalization_impl.data.localdb.factory.PersonalizationDatabaseMigrationsFactory

@Database(
    entities = [PersonalizationAddress::class, PersonalizationStatus::class],
    version = PersonalizationDatabaseInfo.CURRENT_VERSION,
    exportSchema = false
)
internal abstract class PersonalizationDatabase : RoomDatabase() {

    abstract fun personalizationDao(): PersonalizationDao

    abstract fun personalizationStatusDao(): PersonalizationStatusDao

    internal companion object {

        @Volatile
        private var instance: PersonalizationDatabase? = null

        internal fun getDatabase(
            context: Context,
            factory: PersonalizationDatabaseMigrationsFactory
        ): PersonalizationDatabase {
            // The first check skips the lock once the database exists.
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Checked again inside the lock, because another thread may have built the
                // instance while this one waited.
                instance?.let { return it }
                // Uses the application context, so an Activity passed in is not held. If no
                // migration path reaches CURRENT_VERSION, all tables are dropped and recreated,
                // losing cached data.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    PersonalizationDatabase::class.java,
                    PersonalizationDatabaseInfo.DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(
                        dropAllTables = true
                    )
                    .addMigrations(*factory.create())
                    .build()
                // Stored only after build finishes, so other threads never see a half-built
                // database.
                instance = database
                return database
            }
        }
    }
}
