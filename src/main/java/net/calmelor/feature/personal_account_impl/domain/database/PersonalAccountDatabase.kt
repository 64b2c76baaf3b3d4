/*
 * Declares the Room database of the personal account, which holds the single Balance table, and
 * keeps one instance of it for the whole process. getInstance builds the database under a lock on
 * the first call and returns that same object afterwards. The context and migrations factory
 * passed to any later call are not used.
 */
package net.calmelor.feature.personal_account_impl.domain.database

import android.content.Context

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase

import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao
import net.calmelor.feature.personal_account_impl.domain.database.data.BalanceEntity
import net.calmelor.feature.personal_account_impl.domain.database.factory.PersonalAccountMigrationsFactory

/**
 * The personal account's local store: the last balance the server gave, read back as a Flow.
 */
@Database(entities = [BalanceEntity::class], version = PersonalAccountDatabase.CURRENT_VERSION)
abstract class PersonalAccountDatabase : RoomDatabase() {

    abstract fun balanceDao(): BalanceDao

    companion object {
        /**
         * Must rise with each schema change of BalanceEntity, together with a migration from the
         * factory or acceptance of the destructive fallback.
         */
        const val CURRENT_VERSION = 1

        private const val DATABASE_NAME = "personal_account_database"

        @Volatile
        private var instance: PersonalAccountDatabase? = null

        fun getInstance(context: Context, factory: PersonalAccountMigrationsFactory): PersonalAccountDatabase =
            instance ?: synchronized(this) {
                // applicationContext keeps the singleton from holding the caller's Activity or
                // Service context. When no migration from factory.create() covers the stored
                // version, Room drops and recreates every table, so the cached balance is gone
                // until the next write.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    PersonalAccountDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(dropAllTables = true)
                    .addMigrations(*factory.create())
                    .build()
                    .also { instance = it }
            }
    }
}
