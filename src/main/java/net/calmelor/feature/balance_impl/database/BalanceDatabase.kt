/*
 * Defines the Room database that holds the balance entity and keeps one shared instance per
 * process. getDatabase builds that instance on first use with double-checked locking. It registers
 * the migrations from the injected factory and drops all tables whenever no migration path exists.
 */
package net.calmelor.feature.balance_impl.database

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.ColumnTypeConverters as TypeConverters

import net.calmelor.feature.balance_impl.data.BalanceDb

@Database(entities = [BalanceDb::class], version = BalanceDatabase.CURRENT_VERSION, exportSchema = true)
@TypeConverters(value = [])
internal abstract class BalanceDatabase() : RoomDatabase() {

    abstract fun balanceDao(): BalanceDao

    companion object {

        private const val DB_V1 = 1
        const val CURRENT_VERSION = DB_V1

        private const val DATABASE_NAME = "balance_database"

        @Volatile
        private var instance: BalanceDatabase? = null

        internal fun getDatabase(
                context: Context,
                factory: BalanceMigrationsFactory
        ): BalanceDatabase {
            return instance ?: synchronized(this) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a database.
                instance?.let { return it }
                val database = Room.databaseBuilder(
                        context.applicationContext,
                        BalanceDatabase::class.java,
                        DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(dropAllTables = true)
                    .addMigrations(*factory.create())
                    .build()
                instance = database
                database
            }
        }
    }
}
