/*
 * Archive variant of the target-audience view model, which passes the fixed subscription id below
 * to the shared base logic.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience

import javax.inject.Inject
import net.calmelor.feature.subscriptions_impl.model.TargetAudienceModel
import net.calmelor.feature.subscriptions_selling_impl.core.ui.audience.BaseTargetAudienceViewModel

internal class ArchiveTargetAudienceViewModel @Inject constructor(
    audienceModel: TargetAudienceModel
) : BaseTargetAudienceViewModel(audienceModel) {
    /**
     * Constant value, the same on every call.
     */
    override fun getTargetSubscriptionId(): Int = 129
}
