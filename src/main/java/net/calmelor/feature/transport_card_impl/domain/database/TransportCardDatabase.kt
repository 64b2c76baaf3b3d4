/*
 * Declares the Room database that holds transport cards, card operations and non-activated smart
 * keys at schema version 3, and hands out one shared instance of it. getDatabase builds that
 * instance on first use with the migrations from the given factory, and rebuilds the database
 * destructively when no migration path fits.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import android.content.Context

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase

import net.calmelor.feature.transport_card_impl.domain.data.CardOperation
import net.calmelor.feature.transport_card_impl.domain.data.NonActivatedSmartKey
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard

@Database(
    entities = [
        TransportCard::class,
        CardOperation::class,
        NonActivatedSmartKey::class
    ],
    version = TransportCardDatabase.CURRENT_VERSION,
    exportSchema = false
)
abstract class TransportCardDatabase : RoomDatabase() {
    abstract fun transportCardDao(): TransportCardDao
    abstract fun cardOperationDao(): CardOperationDao
    abstract fun nonActivatedSmartKeyDao(): NonActivatedSmartKeyDao


    companion object {
        private const val DATABASE_NAME = "TransportCard_database"

        @Volatile
        private var INSTANCE: TransportCardDatabase? = null

        internal fun getDatabase(context: Context, factory: TransportCardMigrationFactory): TransportCardDatabase {
            // Double-checked locking: once the database is built, the volatile read skips the
            // lock. The second check inside synchronized stops two threads from each building a
            // database, and the factory is only used on the first build.
            return INSTANCE ?: synchronized(this) {

                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    TransportCardDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration(true)
                    .addMigrations(*factory.create())
                    .build()


                INSTANCE = instance
                instance
            }
        }


        const val DB_V1 = 1
        const val DB_V2 = 2
        const val DB_V3 = 3
        /**
         * Raising this without a matching migration in the factory triggers the destructive
         * fallback.
         */
        const val CURRENT_VERSION = DB_V3
    }
}
