/*
 * Declares the Room database with one entity and the enum converter, and hands out a single
 * instance per process that is built on first use.
 */
package com.calmelor.payments.core.db

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.ColumnTypeConverters as TypeConverters

@Database(
    entities = [CurrentPayVariant::class],
    version = DatabaseInfo.DB_VERSION
)
@TypeConverters(DbPayVariantConverter::class)
abstract class PaymentDatabase : RoomDatabase() {
    abstract fun payVariantDao(): CurrentPayVariantDao

    companion object {
        @Volatile
        private var INSTANCE: PaymentDatabase? = null

        fun getDatabase(context: Context): PaymentDatabase {
            // The volatile read skips the lock once the instance exists; the check inside the lock
            // stops two threads that both passed the first check from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // Using applicationContext keeps the long-lived instance from holding on to a
                // shorter-lived context such as an Activity.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    PaymentDatabase::class.java,
                    DatabaseInfo.DB_NAME
                ).build()
                INSTANCE = database
                database
            }
        }
    }
}
