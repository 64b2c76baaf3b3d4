/*
 * Adapts SubscriptionAudienceRepository to SellingContentModel. getData returns the repository's
 * flow of a nullable audience list, and save forwards to the repository's load.
 */
package net.calmelor.feature.subscriptions_impl.model

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience
import net.calmelor.feature.subscriptions_impl.repository.SubscriptionAudienceRepository

class TargetAudienceModel @Inject constructor(
    private val repository: SubscriptionAudienceRepository
) : SellingContentModel<List<SubscriptionTargetAudience>> {

    /**
     * JvmSuppressWildcards keeps the list element type as a plain List in the JVM signature, not a
     * wildcard type.
     */
    override fun getData(subscriptionId: Int): Flow<@JvmSuppressWildcards List<SubscriptionTargetAudience>?> {
        return repository.getTargetAudience(subscriptionId)
    }

    override suspend fun save(subscriptionId: Int) = repository.load(subscriptionId)
}
