/*
 * Declares the Room database that holds CameraGroup and SelfCameraGroup, uses StreetsListConverter
 * for column conversion, and keeps one shared instance in the companion. getDatabase builds it
 * lazily under double-checked locking. It registers the migrations from
 * StreetsDatabaseMigrationsFactory and falls back to dropping all tables when they cannot reach
 * the current version.
 */
package net.calmelor.feature.streets_impl.database

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.ColumnTypeConverters as TypeConverters
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import net.calmelor.feature.streets_impl.database.factory.StreetsDatabaseMigrationsFactory

@Database(
    entities = [
        CameraGroup::class,
        SelfCameraGroup::class
    ],
    version = StreetsDatabaseInfo.CURRENT_VERSION
)
@TypeConverters(StreetsListConverter::class)
abstract class StreetsDatabase : RoomDatabase() {

    abstract fun streetsDao(): StreetsDao

    companion object {
        /**
         * Volatile so a thread reading outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: StreetsDatabase? = null

        internal fun getDatabase(
            context: Context,
            factory: StreetsDatabaseMigrationsFactory,
        ): StreetsDatabase = instance ?: synchronized(this) {
            // Checked again inside the lock so that two threads that both saw null build only one
            // database; applicationContext stops the singleton from holding on to whatever context
            // was passed in.
            instance ?: Room.databaseBuilder(
                context = context.applicationContext,
                klass = StreetsDatabase::class.java,
                name = StreetsDatabaseInfo.DATABASE_NAME
            ).apply {
                // When no migration chain leads from the on-disk version to CURRENT_VERSION, all
                // tables are dropped and recreated, so stored data is lost rather than the open
                // failing.
                fallbackToDestructiveMigration(
                    dropAllTables = true
                )
                // The factory's migrations are tried first; the destructive fallback applies only
                // to version gaps they do not cover.
                addMigrations(
                    *factory.create()
                )
            }.build().also {
                instance = it
            }
        }
    }
}
