/*
 * Loads a subscription description from the API, either streamed to a collector or inserted
 * through the DAO. getRecommendedPay reads only the DAO copy, so it reflects the last load call,
 * not getDescription.
 */
package net.calmelor.feature.subscriptions_impl.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription
import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao

import timber.log.Timber

class SubscriptionDescriptionRepository @Inject constructor(
    private val descriptionDao: DescriptionDao,
    private val apiService: SubscriptionsApiService
) {
    fun getDescription(subscriptionId: Int): Flow<SubscriptionDescription> {
        return flow {
            // Every collection refetches from the API. On failure the error is logged and
            // passed on to the collector.
            val description = try {
                apiService.getSubscriptionDescription(subscriptionId)
            } catch (e: Exception) {
                // This catch also catches CancellationException. That exception is logged at debug
                // level, like the others, and then rethrown unchanged.
                Timber.d(e, "Error on load description content")
                throw e
            }
            emit(description)
        }
    }

    suspend fun load(subscriptionId: Int) {
        // The fetched object is changed in place so it carries the requested id before insertion.
        // Any API or DAO exception reaches the caller.
        descriptionDao.insert(apiService.getSubscriptionDescription(subscriptionId).also { it.subscriptionId = subscriptionId })
    }

    /**
     * The value is not fetched from the network. It is whatever the DAO holds for this id.
     */
    suspend fun getRecommendedPay(subscriptionId: Int): String? {
        return descriptionDao.getRecommendedPay(subscriptionId)
    }
}
