/*
 * Defines the Room database for subscription descriptions and target audiences and exposes one DAO
 * per table. It keeps a single process-wide instance, built on the first request with the
 * migrations from the injected factory.
 */
package net.calmelor.feature.subscriptions_impl.database

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription
import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao

@Database(
    entities = [
        SubscriptionDescription::class,
        SubscriptionTargetAudience::class
    ],
    version = SubscriptionsDatabaseInfo.CURRENT_VERSION,
)
abstract class SubscriptionsDatabase : RoomDatabase() {
    abstract fun getDescriptionDao(): DescriptionDao
    abstract fun getTargetAudienceDao(): TargetAudienceDao

    companion object {
        /**
         * Volatile makes the stored instance visible to other threads, so the unlocked first check
         * can skip the lock once it is built.
         */
        @Volatile
        private var instance: SubscriptionsDatabase? = null
        fun getInstance(
            context: Context,
            factory: SubscriptionsDatabaseMigrationsFactory
        ): SubscriptionsDatabase {
            // On a race, a thread waiting on the lock re-checks and returns the instance the first
            // thread built; the factory passed on any later call is ignored.
            return instance ?: synchronized(this) {
                // Any version jump without a registered migration path drops all tables and
                // recreates them empty instead of failing.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    SubscriptionsDatabase::class.java,
                    SubscriptionsDatabaseInfo.DATABASE_NAME
                ).fallbackToDestructiveMigration(dropAllTables = true)
                    .addMigrations(*factory.create())
                    .build().also { instance = it }
            }
        }
    }
}
