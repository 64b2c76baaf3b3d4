/*
 * Implements the count storage on top of a DAO, using an entity mapper to convert between entities
 * and models. Reads return the DAO's Flows: list results are mapped to models on each emission,
 * and count queries pass through unchanged. Writes map models to entities before the suspending
 * DAO calls.
 */
package net.calmelor.feature.notifications_impl.domain.storage

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao
import net.calmelor.feature.notifications_impl.data.mapper.CountNotificationEntityMapper
import net.calmelor.feature.notifications_impl.di.component.NotificationsFeature
import net.calmelor.library.core_common.models.NotificationKey

@NotificationsFeature
internal class NotificationsCountStorageImpl @Inject constructor(
    private val dao: NotificationsCountDao,
    internal val notificationEntityMapper: CountNotificationEntityMapper
) : NotificationsCountStorage {

    override fun getAll(): Flow<List<CountNotification>> {
        // Each list emitted by the DAO becomes exactly one list of models.
        // run calls the mapper's toModel for each entity.
        return dao.getAll().transform { entities ->
            val notifications = notificationEntityMapper.run { entities.map { entity -> toModel(entity) } }
            emit(notifications)
        }
    }

    override fun filterByKeys(vararg keys: NotificationKey): Flow<List<CountNotification>> {
        // Keys are reduced to their key strings before the query, and each emitted entity list
        // becomes one list of models.
        return dao.filterByKeys(keys.map { it.key }).transform {
            val countNotifications = notificationEntityMapper.run { it.map { entity -> toModel(entity) } }
            emit(countNotifications)
        }
    }

    /**
     * A single key goes to dao.getCount, while several keys go to dao.calculate.
     */
    override fun getCount(key: NotificationKey): Flow<Int> {
        return dao.getCount(key.key)
    }

    override fun getCount(vararg keys: NotificationKey): Flow<Int> {
        return dao.calculate(keys.map { it.key })
    }

    /**
     * This overload and the vararg overload both reach dao.calculate, so they give the same Flow
     * for the same key strings.
     */
    override fun getCount(keys: List<String>): Flow<Int> {
        return dao.calculate(keys)
    }

    override suspend fun save(data: List<CountNotification>) {
        // run calls the mapper's toEntity for each model. The whole list goes to a single
        // dao.save call.
        notificationEntityMapper.run {
            dao.save(data.map { toEntity(it) })
        }
    }

    override suspend fun save(data: CountNotification) {
        notificationEntityMapper.run {
            // A single model goes to the DAO's single-entity save rather than being wrapped in a
            // list.
            dao.save(toEntity(data))
        }
    }

    override suspend fun clear() {
        dao.clear()
    }
}
