/*
 * Fetches a subscription's target audience from the API, either as a flow for direct display or by
 * saving it through the DAO. The flow version logs errors and hides them from the collector. load
 * lets any API or DAO failure reach its caller.
 */
package net.calmelor.feature.subscriptions_impl.repository

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience
import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao

import timber.log.Timber

class SubscriptionAudienceRepository @Inject constructor(
    private val targetAudienceDao: TargetAudienceDao,
    private val apiService: SubscriptionsApiService
) {

    /**
     * Each collection makes a new API call and emits the list once. On a non-cancellation failure
     * the flow completes without emitting anything.
     */
    fun getTargetAudience(subscriptionId: Int): Flow<List<SubscriptionTargetAudience>> {
        return flow {
            try {
                val targetAudience = apiService.geSubscriptionTargetAudience(subscriptionId)
                emit(targetAudience)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic catch below cannot swallow it and leave
                // the coroutine running as if it had finished normally.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Error on load content target audience")
            }
        }
    }

    suspend fun load(subscriptionId: Int) {
        // Each item is copied with the requested id before saving, so the stored rows are keyed to
        // that id whatever the API set.
        targetAudienceDao.saveAll(apiService.geSubscriptionTargetAudience(subscriptionId).map { it.copy(subscriptionId = subscriptionId) })
    }
}
