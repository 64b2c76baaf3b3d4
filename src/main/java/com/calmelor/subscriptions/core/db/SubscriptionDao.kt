/*
 * Room access to the subscriptions table that observes all rows, looks one up, deletes all or
 * upserts.
 */
package com.calmelor.subscriptions.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmelor.subscriptions.core.data.Subscription
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDao {

    @Query("SELECT * FROM subscriptions")
    fun getAll(): Flow<List<Subscription>>

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM subscriptions WHERE id = :subscriptionId")
    suspend fun getSubscription(subscriptionId: Int): Subscription?

    @Query("DELETE FROM subscriptions")
    suspend fun clear()

    /**
     * A row with a conflicting key is replaced, not kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subscription: Subscription)
}
