/*
 * Declares the Room database for the Subscription table at schema version CURRENT_DB_VERSION, with
 * SubscriptionTypeConverter registered, and hands out one shared instance of it. getInstance
 * builds the database on the first call under a lock, adds the migrations listed by
 * DatabaseMigrations, and stores the result so that later calls return the same object.
 */
package com.calmelor.subscriptions.core.db

import android.content.Context

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.ColumnTypeConverters as TypeConverters

import com.calmelor.subscriptions.core.data.Subscription
import com.calmelor.subscriptions.core.db.info.CURRENT_DB_VERSION
import com.calmelor.subscriptions.core.db.info.DatabaseMigrations
import com.calmelor.payments.utils.DatabaseMigrationFactory

@Database(
    entities = [Subscription::class],
    version = CURRENT_DB_VERSION
)
@TypeConverters(value = [SubscriptionTypeConverter::class])
abstract class SubscriptionDatabase : RoomDatabase() {

    abstract fun subscriptionDao(): SubscriptionDao

    companion object {
        /**
         * Volatile makes the assigned instance visible to other threads as soon as it is set.
         */
        @Volatile
        private var instance: SubscriptionDatabase? = null

        fun getInstance(context: Context): SubscriptionDatabase =
            synchronized(this) {
                instance ?: synchronized(this) {
                    Room.databaseBuilder(
                        context.applicationContext,
                        SubscriptionDatabase::class.java,
                        "subscription_database"
                    ).addMigrations(*DatabaseMigrationFactory {
                        DatabaseMigrations.getMigrations().toTypedArray()
                    }.create()).build().also { instance = it }
                }
            }
    }
}
