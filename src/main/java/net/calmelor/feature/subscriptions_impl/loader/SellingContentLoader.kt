/*
 * Fills local storage for one subscription by asking the description and target-audience models to
 * save, and returns the payment description text from string resources.
 */
package net.calmelor.feature.subscriptions_impl.loader

import javax.inject.Inject

import net.calmelor.feature.subscriptions_impl.model.DescriptionModel
import net.calmelor.feature.subscriptions_impl.model.DescriptionTextLoader
import net.calmelor.feature.subscriptions_impl.model.TargetAudienceModel

class SellingContentLoader @Inject constructor(
    private val descriptionModel: DescriptionModel,
    private val targetAudienceModel: TargetAudienceModel,
    private val descriptionTextLoader: DescriptionTextLoader,
) {
    /**
     * Saves run one after the other, so if the description save throws, the audience save is
     * skipped.
     */
    suspend fun loadContent(subscriptionId: Int) {
        descriptionModel.save(subscriptionId)
        targetAudienceModel.save(subscriptionId)
    }

    internal fun loadDescriptionForPayment(subscriptionId: Int): String = descriptionTextLoader.getDescription(subscriptionId)
}
