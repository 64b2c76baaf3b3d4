/*
 * Adapts the shared SellingViewModel to the archive subscription. It passes seller, content loader
 * and description model to the base class, returns a fixed target subscription id and sends an
 * analytics event at each step of the selling flow. Each lifecycle override calls super before it
 * tracks, so the base behaviour runs first and the event follows it. trackOrderState maps each
 * order outcome to its own event.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui

import com.calmelor.subscriptions.core.OrderState
import javax.inject.Inject
import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader
import net.calmelor.feature.subscriptions_impl.model.DescriptionModel
import net.calmelor.feature.subscriptions_impl.ui.SellingViewModel
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent

class ArchiveSellingViewModel @Inject constructor(
        seller: SubscriptionSeller,
        contentLoader: SellingContentLoader,
        descriptionModel: DescriptionModel,
        private val analytics: AnalyticsApi
) : SellingViewModel(
        seller = seller,
        contentLoader = contentLoader,
        descriptionGetter = descriptionModel
) {

    override fun onStart() {
        super.onStart()
        analytics.trackApi().trackEvent(AnalyticsEvent.ARCHIVE_SUBSCRIPTION_SHOW_SELLING_SCREEN)
    }

    /**
     * This returns a constant, so every instance targets the same subscription id, 129.
     */
    override fun getTargetSubscriptionId(): Int {
        return 129
    }

    override fun onClose() {
        super.onClose()
        analytics.trackApi()
                .trackEvent(AnalyticsEvent.ARCHIVE_SUBSCRIPTION_CLOSE_SELLING_SCREEN)
    }

    /**
     * recommendedPay, which may be null, is passed to the base class unchanged, and the press
     * event is sent after the base call returns.
     */
    override fun subscribe(recommendedPay: Int?) {
        super.subscribe(recommendedPay)
        analytics.trackApi()
                .trackEvent(AnalyticsEvent.ARCHIVE_SUBSCRIPTION_PRESS_ORDER_BUTTON)
    }

    override fun trackOrderState(orderState: OrderState) {
        // This when has no else branch and works as an exhaustive expression, so a new OrderState
        // constant stops compilation until it is mapped here.
        val event = when (orderState) {
            OrderState.SUCCESS -> AnalyticsEvent.ARCHIVE_SUBSCRIPTION_ORDER_SUCCESS
            OrderState.CANCEL -> AnalyticsEvent.ARCHIVE_SUBSCRIPTION_ORDER_CANCEL
            OrderState.FAIL -> AnalyticsEvent.ARCHIVE_SUBSCRIPTION_ORDER_FAIL
        }
        analytics.trackApi().trackEvent(event)
    }
}
