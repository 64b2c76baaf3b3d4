/*
 * Room database for the Planning entity. It is built once per process through a double-checked
 * singleton that applies the injected migrations and falls back to destructive recreation.
 */
package net.calmelor.feature.promotions_impl.data.db

import android.content.Context

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase

import net.calmelor.feature.promotions_api.data.Planning

@Database(
    entities = [Planning::class],
    version = PromotionDatabase.CURRENT_VERSION,
    exportSchema = true
)
abstract class PromotionDatabase : RoomDatabase() {

    abstract fun planningDao(): PlanningDao

    companion object {

        const val DB_NAME = "promotions_database"
        /**
         * If no migration reaches this version, the destructive fallback drops the tables and
         * their stored rows on upgrade.
         */
        const val CURRENT_VERSION = 2

        /**
         * Marked volatile so that an instance set inside the lock is visible to threads that read
         * it outside the lock.
         */
        @Volatile
        private var instance: PromotionDatabase? = null

        internal fun getDatabase(
            context: Context,
            factory: PromotionDatabaseMigrationFactory
        ): PromotionDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    PromotionDatabase::class.java,
                    DB_NAME
                )
                    .fallbackToDestructiveMigration(true)
                    .addMigrations(*factory.create())
                    .build()
                    .also { instance = it }
            }
    }
}
