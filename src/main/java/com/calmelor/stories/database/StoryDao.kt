/*
 * Declares the reads and writes on the Stories table, split by the isFavorite flag into a regular
 * list and a favorites list. Both reads are Flows ordered by position. Each update method replaces
 * one list within a single transaction by deleting that list's rows and then inserting the new
 * ones.
 */
package com.calmelor.stories.database

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import com.calmelor.stories.data.Story
import kotlinx.coroutines.flow.Flow

@Dao
interface StoryDao {
    /**
     * Rows whose isFavorite is NULL match neither this query nor the favorites query, and neither
     * clear method deletes them.
     */
    @Query("SELECT * FROM stories WHERE isFavorite = 0 ORDER BY position ASC")
    fun getStories(): Flow<List<Story>>

    @Query("SELECT * FROM stories WHERE isFavorite = 1 ORDER BY position ASC")
    fun getFavoriteStories(): Flow<List<Story>>

    /**
     * REPLACE is keyed on id, so an incoming story whose id is already stored overwrites that row,
     * whichever list the stored row belongs to.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStories(stories: List<Story>)

    @Query("DELETE FROM stories WHERE isFavorite = 0")
    suspend fun clearStories()

    @Query("DELETE FROM stories WHERE isFavorite = 1")
    suspend fun clearFavoriteStories()

    @Transaction
    suspend fun updateStories(stories: List<Story>) {
        clearStories()
        insertStories(stories)
    }

    @Transaction
    suspend fun updateFavoriteStories(stories: List<Story>) {
        clearFavoriteStories()
        insertStories(stories)
    }
}
