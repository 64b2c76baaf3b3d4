/*
 * Declares the Room database that holds the Stories table and hands out one shared instance of it.
 * Callers go through getInstance, which builds the database on first use under the stored file
 * name, and then use storyDao for all reads and writes; StoryEffectConverter handles the effect
 * column.
 */
package com.calmelor.stories.database

import android.content.Context
import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.room3.ColumnTypeConverters as TypeConverters
import com.calmelor.stories.data.Story

@TypeConverters(StoryEffectConverter::class)
@Database(
    entities = [Story::class],
    version = StoriesDatabaseVersions.DB_V1
)
internal abstract class StoriesDatabase : RoomDatabase() {
    abstract fun storyDao(): StoryDao

    companion object {
        /**
         * Volatile so that a value written under the lock is visible to threads that read it
         * without locking.
         */
        @Volatile
        private var instance: StoriesDatabase? = null
        fun getInstance(context: Context): StoriesDatabase {
            // The first read skips the lock once the instance exists, and the second check inside
            // the lock stops two racing threads from building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildInstance(context).also { instance = it }
            }
        }

        private fun buildInstance(context: Context): StoriesDatabase {
            // No migrations are added, so when the stored version differs from the declared one,
            // Room drops all tables and recreates them, and stored stories are lost.
            return Room.databaseBuilder(context, StoriesDatabase::class.java, StoriesDatabaseInfo.DATABASE_NAME)
                .fallbackToDestructiveMigration(true)
                .build()
        }
    }
}
