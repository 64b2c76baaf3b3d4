/*
 * Adapts SubscriptionDescriptionRepository to SellingContentModel. getData returns the
 * repository's flow of a nullable description, and save forwards to the repository's load. Reading
 * and refreshing both go straight to that repository, with no caching or transformation in
 * between.
 */
package net.calmelor.feature.subscriptions_impl.model

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription
import net.calmelor.feature.subscriptions_impl.repository.SubscriptionDescriptionRepository

class DescriptionModel @Inject constructor(
    private val descriptionRepository: SubscriptionDescriptionRepository
) : SellingContentModel<SubscriptionDescription> {

    override fun getData(subscriptionId: Int): Flow<SubscriptionDescription?> {
        return descriptionRepository.getDescription(subscriptionId)
    }

    override suspend fun save(subscriptionId: Int) = descriptionRepository.load(subscriptionId)
}
