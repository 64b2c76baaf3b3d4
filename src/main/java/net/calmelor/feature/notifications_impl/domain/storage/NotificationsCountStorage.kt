/*
 * Declares storage for per-key notification counts, where reads are Flows of the stored entries or
 * their counts and saving and clearing are suspending calls.
 */
package net.calmelor.feature.notifications_impl.domain.storage

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.library.core_common.models.NotificationKey

interface NotificationsCountStorage {
    fun getAll(): Flow<List<CountNotification>>

    fun filterByKeys(vararg keys: NotificationKey): Flow<List<CountNotification>>

    fun getCount(key: NotificationKey): Flow<Int>

    fun getCount(vararg keys: NotificationKey): Flow<Int>

    /**
     * Takes raw key strings rather than NotificationKey values.
     */
    fun getCount(keys: List<String>): Flow<Int>

    suspend fun save(data: List<CountNotification>)

    suspend fun save(data: CountNotification)

    suspend fun clear()
}
