/*
 * Room data-access interface that saves subscription descriptions and reads one back per
 * subscription, either as a live stream or as its cost text.
 */
package net.calmelor.feature.subscriptions_impl.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription

@Dao
interface DescriptionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(description: SubscriptionDescription)

    @Query("SELECT * FROM SubscriptionDescription WHERE subscriptionId = :subscriptionId LIMIT 1")
    fun getDescription(subscriptionId: Int): Flow<SubscriptionDescription?>

    /**
     * The return type is non-null, so if no row has this subscriptionId the query throws
     * IllegalStateException instead of returning; insert a description first.
     */
    @Query("SELECT cost FROM SubscriptionDescription WHERE subscriptionId = :subscriptionId LIMIT 1")
    suspend fun getRecommendedPay(subscriptionId: Int): String
}
