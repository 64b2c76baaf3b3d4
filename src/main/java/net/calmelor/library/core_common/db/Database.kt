/*
 * Builds a Room database of the requested type from the application context rather than the one
 * passed in, registering the optional factory's migrations before build.
 */
package net.calmelor.library.core_common.db

import android.content.Context
import androidx.room3.Room
import androidx.room3.RoomDatabase

/**
 * Создать экземпляр переданной базы данных через [Room.databaseBuilder]
 */
inline fun <reified T : RoomDatabase> createDatabaseInstance(
    context: Context,
    databaseName: String,
    migrationFactory: DatabaseMigrationFactory? = null,
): T {
    return Room.databaseBuilder(
        context.applicationContext,
        T::class.java,
        databaseName,
    ).apply {
        // With no migration path for a version change, Room recreates the database instead of
        // failing, which loses stored data.
        fallbackToDestructiveMigration(true)

        if (migrationFactory != null) {
            addMigrations(*migrationFactory.create())
        }
    }.build()
}
