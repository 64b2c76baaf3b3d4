/*
 * Room database holding the UserDevice table at schema version 3, built once through getDatabase
 * and then shared by every caller.
 */
package net.calmelor.feature.user_devices_impl.data.db

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

@Database(
    version = UserDevicesDatabase.CURRENT_VERSION,
    entities = [UserDevice::class]
)
internal abstract class UserDevicesDatabase : RoomDatabase() {

    abstract fun userDeviceDao(): UserDeviceDao

    companion object {

        const val CURRENT_VERSION = 3

        private const val DB_NAME = "user_devices_database"

        @Volatile
        private var instance: UserDevicesDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside synchronized stops two threads that both saw null from building two
         * databases.
         */
        internal fun getDatabase(
            context: Context,
            factory: UserDevicesMigrationsFactory
        ) =
            instance ?: synchronized(this) {
                val db = instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    UserDevicesDatabase::class.java,
                    DB_NAME
                )
                    .apply {
                        // With true, a version step the added migrations cannot cover drops and
                        // recreates the tables instead of failing to open.
                        fallbackToDestructiveMigration(true)
                        addMigrations(*factory.create())
                    }
                    .build()
                instance = db
                db
            }
    }
}
