package net.calmelor.feature.notifications_impl.data.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Update
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.notifications_impl.data.CountNotificationEntity

/**
 * Data Access Object for managing notification counts.
 * Provides methods to interact with the notifications count data in the local database.
 */
@Dao
interface NotificationsCountDao {

    /**
     * Counts the number of notifications for the specified notification types.
     *
     * @param keys List of notification types to count
     * @return Flow emitting the count of notifications
     */
    @Query("SELECT Count(exchange_id) FROM notifications_count WHERE notification_type IN (:keys)")
    fun calculate(keys: List<String>): Flow<Int>

    /**
     * Deletes all notification count records from the database.
     */
    @Query("DELETE FROM notifications_count")
    suspend fun clear()

    /**
     * Retrieves the notification count for a specific notification type.
     *
     * @param key The type of notification to get count for
     * @return Flow emitting the count of notifications
     */
    @Query("Select Count(exchange_id) From notifications_count Where notification_type =:key")
    fun getCount(key: String): Flow<Int>

    /**
     * Inserts a notification count record into the database.
     * Replaces existing record if conflict occurs.
     *
     * @param data The notification count record to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(data: CountNotificationEntity)

    /**
     * Inserts multiple notification count records into the database.
     * Replaces existing records if conflicts occur.
     *
     * @param data List of notification count records to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(data: List<CountNotificationEntity>)

    /**
     * Retrieves all notification count records from the database.
     *
     * @return Flow emitting the list of all notification counts
     */
    @Query("SELECT * FROM notifications_count")
    fun getAll(): Flow<List<CountNotificationEntity>>

    /**
     * Filters notification counts by the specified notification types.
     *
     * @param keys List of notification types to filter by
     * @return Flow emitting the filtered list of notification counts
     */
    @Query("SELECT * FROM notifications_count WHERE notification_type IN(:keys)")
    fun filterByKeys(keys: List<String>): Flow<List<CountNotificationEntity>>

    /**
     * Finds a notification count by exchange ID.
     *
     * @param key The exchange ID to search for
     * @return The notification count if found, null otherwise
     */
    @Query("SELECT * FROM notifications_count WHERE exchange_id =:key LIMIT 1")
    suspend fun findItem(key: String): CountNotificationEntity?

    /**
     * Asynchronously finds notification counts by multiple types.
     *
     * @param keys Vararg notification types to search for
     * @return Flow emitting the list of matching notification counts
     */
    @Query("SELECT * FROM notifications_count WHERE notification_type IN(:keys)")
    fun asyncFindItemByKey(vararg keys: String): Flow<List<CountNotificationEntity>>

    /**
     * Updates a single notification count record.
     *
     * @param countNotification The notification count record to update
     */
    @Update
    suspend fun updateCountNotification(countNotification: CountNotificationEntity)

    /**
     * Updates multiple notification count records.
     *
     * @param list List of notification count records to update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCountNotifications(list: List<CountNotificationEntity>)
}
