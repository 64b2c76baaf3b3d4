/*
 * Builds one shared Room database for channels, categories, programmes, favourites and the last
 * channel, reached through a single DAO. getDatabase creates it lazily with the migrations from
 * TvMigrationsFactory and caches it in INSTANCE for every later call.
 */
package net.calmelor.feature.tv_impl.database

import android.content.Context

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.data.TvFavorites
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.database.storage.TvDao

@Database(
    entities = [
        TvChannel::class,
        TvCategory::class,
        TvProgram::class,
        TvFavorites::class,
        TvLastChannel::class
    ],
    version = TvDatabase.CURRENT_VERSION,
    exportSchema = false
)

internal abstract class TvDatabase: RoomDatabase() {
    abstract fun tvDao(): TvDao

    companion object {
        /** v1: First version of TV DB. */
        const val DB_V1 = 1

        /** v2: Added `name` column to `TvLastChannel`. */
        const val DB_V2 = 2

        /** v3: Recreated `TvChannels` table. */
        const val DB_V3 = 3

        /**
         * Raising this needs a matching migration, or the destructive fallback wipes the stored
         * data.
         */
        const val CURRENT_VERSION = DB_V3
        private const val DATABASE_NAME = "tv_database"

        @Volatile
        private var INSTANCE: TvDatabase? = null

        internal fun getDatabase(
            context: Context,
            factory: TvMigrationsFactory
        ): TvDatabase {
            // The second null check under the lock stops two racing threads from building two
            // databases; the factory argument only matters on that first build.
            return INSTANCE ?: synchronized(this) {
                // When no registered migration covers an upgrade, all tables are dropped and
                // recreated instead of the open failing.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    TvDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(dropAllTables = true)
                    .addMigrations(*factory.create())
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
