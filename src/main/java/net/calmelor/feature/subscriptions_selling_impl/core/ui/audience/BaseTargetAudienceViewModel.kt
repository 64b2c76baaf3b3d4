/*
 * Exposes a subscription's target audience list as LiveData converted from the injected flow
 * getter. The flow is requested lazily on first access, using the id that getTargetSubscriptionId
 * returns at that moment.
 */
package net.calmelor.feature.subscriptions_selling_impl.core.ui.audience

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience
import net.calmelor.feature.subscriptions_impl.model.ContentFlowGetter
import net.calmelor.feature.subscriptions_impl.ui.BaseSellingViewModel

abstract class BaseTargetAudienceViewModel(
    audienceGetter: ContentFlowGetter<List<SubscriptionTargetAudience>?>,
) : BaseSellingViewModel() {

    val audience: LiveData<List<SubscriptionTargetAudience>?> by lazy {
        audienceGetter.getData(getTargetSubscriptionId()).asLiveData()
    }
}
