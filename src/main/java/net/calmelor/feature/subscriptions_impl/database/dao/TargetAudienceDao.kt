/*
 * Room data-access interface that stores target-audience rows for subscriptions and streams every
 * row that belongs to one subscription.
 */
package net.calmelor.feature.subscriptions_impl.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience

@Dao
interface TargetAudienceDao {
    /**
     * Rows whose primary key already exists are overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAll(items: List<SubscriptionTargetAudience>)

    /**
     * The Flow emits an empty list, not null, when nothing matches.
     */
    @Query("SELECT * FROM SubscriptionTargetAudience WHERE subscriptionId = :subscriptionId")
    fun getTargetAudience(subscriptionId: Int): Flow<List<SubscriptionTargetAudience>>
}
