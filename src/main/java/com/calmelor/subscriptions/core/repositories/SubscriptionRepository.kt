/*
 * Keeps subscriptions in a local DAO and fills it from the remote API service. loadAndSave fetches
 * one subscription and stores it through save. getSubscription and save take the shared mutex, so
 * those calls run one at a time, while getSubscriptions returns the DAO flow without locking.
 */
package com.calmelor.subscriptions.core.repositories

import com.calmelor.api.result.ApiResult
import com.calmelor.subscriptions.SubscriptionsApiService
import com.calmelor.subscriptions.core.data.Subscription
import com.calmelor.subscriptions.core.db.SubscriptionDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class SubscriptionRepository @Inject constructor(private val subscriptionDao: SubscriptionDao,
                                                 private val apiService: SubscriptionsApiService) {

    private val mutex = Mutex()

    /**
     * Not guarded by the mutex, so collectors may observe rows while a locked insert is running.
     */
    fun getSubscriptions(): Flow<List<Subscription>> {
        return subscriptionDao.getAll()
    }

    /**
     * Reads and writes through the DAO share one mutex, so a caller waits while the lock is held.
     */
    suspend fun getSubscription(subscriptionId: Int): Subscription? = mutex.withLock {
        subscriptionDao.getSubscription(subscriptionId)
    }

    suspend fun save(item: Subscription) {
        mutex.withLock {
            subscriptionDao.insert(item)
        }
    }

    /**
     * A Success with a null value writes nothing; a Failure rethrows its error, or an
     * IllegalStateException when that error is null.
     */
    suspend fun loadAndSave(id: Int) {
        when (val result = apiService.subscriptionInfo(id)) {
            is ApiResult.Success -> result.value?.let { save(it) }
            is ApiResult.Failure<*> -> throw (result.error ?: IllegalStateException("Unknown error"))
        }
    }
}
