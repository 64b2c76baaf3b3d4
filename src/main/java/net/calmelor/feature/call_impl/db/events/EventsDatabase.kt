/*
 * Room database for EventEntity rows, with EventConverters registered; a companion hands out one
 * shared instance, built under a lock on first request with the migrations the factory supplies.
 */
package net.calmelor.feature.call_impl.db.events

import android.content.Context

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.ColumnTypeConverters as TypeConverters

import net.calmelor.feature.call_impl.db.dao.EventsDao

@Database(
    entities = [EventEntity::class],
    version = EventsDatabase.CURRENT_VERSION,
    exportSchema = false,
)
@TypeConverters(EventConverters::class)
abstract class EventsDatabase : RoomDatabase() {
    abstract val eventsDao: EventsDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it at
         * the unlocked check.
         */
        @Volatile
        private var INSTANCE: EventsDatabase? = null
        const val DATABASE_NAME = "events_database"
        const val CURRENT_VERSION = 1

        /**
         * The context and factory only matter on the first call; later calls return the stored
         * instance.
         */
        internal fun getDatabase(context: Context, factory: EventsDatabaseMigrationFactory): EventsDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again after taking the lock, so a thread that waited does not build a
                // second database.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context,
                    EventsDatabase::class.java,
                    DATABASE_NAME
                )
                    .addMigrations(*factory.create())
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
