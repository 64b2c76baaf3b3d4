package net.calmelor.feature.notifications_impl.data.database.dao

import androidx.paging.PagingSource
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import net.calmelor.feature.notifications_impl.data.NotificationEntity

/**
 * Data Access Object (DAO) for notification operations.
 * Provides methods to interact with the notifications data layer.
 */
@Dao
interface NotificationDao {
    /**
     * Retrieves a paginated list of notifications.
     * @return PagingSource for the notifications
     */
    @Query("SELECT * FROM notifications")
    fun getAllByPage(): PagingSource<Int, NotificationEntity>

    /**
     * Finds a notification by its unique identifier.
     * @param id The notification ID
     * @return The notification entity or null if not found
     */
    @Query("SELECT * FROM notifications WHERE notificationId=:id")
    fun getById(id: Int): NotificationEntity?

    /**
     * Gets the oldest notification in the cache.
     * @return The oldest notification entity or null if cache is empty
     */
    @Query("SELECT * FROM notifications ORDER BY notificationId ASC LIMIT 1")
    suspend fun getOldest(): NotificationEntity?

    /**
     * Inserts a single notification.
     * @param notification The notification to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification: NotificationEntity)

    /**
     * Inserts multiple notifications.
     * @param notificationList List of notifications to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notificationList: List<NotificationEntity>)

    /**
     * Updates the review date for a notification.
     * @param notificationId The notification ID to update
     * @param date The new review date
     */
    @Query("UPDATE notifications SET reviewDate =:date WHERE notificationId=:notificationId")
    suspend fun updateValue(notificationId: Int, date: String)

    /**
     * Deletes a notification by ID.
     * @param notificationId The ID of the notification to delete
     */
    @Query("DELETE FROM notifications WHERE notificationId=:notificationId")
    suspend fun delete(notificationId: Int)

    /**
     * Marks all notifications as read by setting their review date.
     * @param reviewDate The date to mark as reviewed
     */
    @Query("UPDATE notifications SET reviewDate =:reviewDate")
    fun markReadAll(reviewDate: String)

    /**
     * Clears all notifications from the data layer.
     */
    @Query("DELETE FROM notifications")
    suspend fun clearAll()
}
