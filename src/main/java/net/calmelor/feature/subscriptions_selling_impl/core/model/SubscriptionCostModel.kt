/*
 * Serves as a ContentGetter that returns a subscription's recommended payment text straight from
 * the description repository, keyed by subscription id, passing a null result on unchanged.
 */
package net.calmelor.feature.subscriptions_selling_impl.core.model

import javax.inject.Inject

import net.calmelor.feature.subscriptions_impl.model.ContentGetter
import net.calmelor.feature.subscriptions_impl.repository.SubscriptionDescriptionRepository

class SubscriptionCostModel @Inject constructor(
    private val repository: SubscriptionDescriptionRepository,
) : ContentGetter<String?> {

    override suspend fun getData(subscriptionId: Int): String? {
        return repository.getRecommendedPay(subscriptionId)
    }
}
