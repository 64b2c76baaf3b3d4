package com.calmelor.payments.utils

import android.content.Context
import androidx.room3.Room
import androidx.room3.RoomDatabase

/**
 * Creates an instance of the database using the specified migrations via [migrationFactory].
 */
inline fun <reified T : RoomDatabase> createDatabaseInstance(
    context: Context,
    databaseName: String,
    migrationFactory: DatabaseMigrationFactory? = null
): T {
    // The application context keeps a short-lived Activity context out of the built database.
    val builder = Room.databaseBuilder(context.applicationContext, T::class.java, databaseName)
    // Without a factory, no migrations are registered.
    if (migrationFactory != null) builder.addMigrations(*migrationFactory.create())
    return builder.build()
}
