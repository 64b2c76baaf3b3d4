/*
 * View model for a web-based subscription selling screen that builds the page URL and reports the
 * screen's lifecycle and order results to analytics, on top of the shared SellingViewModel flow.
 * Order outcomes arrive through trackOrderState, which sends an event for every OrderState and a
 * screen only for SUCCESS and FAIL. Plain events are sent directly, while screen tracking goes
 * through safetyLaunch coroutines.
 */
package net.calmelor.feature.subscriptions_selling_impl.yard.ui.web

import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.subscriptions.core.OrderState
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader
import net.calmelor.feature.subscriptions_impl.model.DescriptionModel
import net.calmelor.feature.subscriptions_impl.ui.SellingViewModel
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.utils.UrlUtils
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class YardSellingWebViewModel @Inject constructor(
    seller: SubscriptionSeller,
    contentLoader: SellingContentLoader,
    model: DescriptionModel,
    private val analytics: TrackApi,
    private val urlUtils: UrlUtils,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val appConfig: AppConfig,
) : SellingViewModel(seller, contentLoader, model) {

    companion object {
        private const val DEBUG_SELLING_URL = "http://10.80.0.104:8080/subscribe?token=[access-token]"
    }

    /**
     * Recomputed on every read. With debug endpoints on, a system property can replace the
     * built-in debug address; otherwise the remote setting supplies it. Either result then goes
     * through makeUrlWithToken.
     */
    val sellingUrl: String
        get() = urlUtils.makeUrlWithToken(if (appConfig.useDebugEndpoints) System.getProperty("subscriptions.debugSellingUrl", DEBUG_SELLING_URL) else remoteConfigManager.getYardSellingUrl())

    override fun getTargetSubscriptionId() = 121

    /**
     * The order event is always sent before the screen call, which may be skipped or run later in
     * a coroutine.
     */
    override fun trackOrderState(orderState: OrderState) {
        trackOrderEvent(orderState)
        trackOrderScreen(orderState)
    }

    override fun onStart() {
        analytics.trackEvent(AnalyticsEvent.YARD_SUBSCRIPTION_SHOW_SELLING_SCREEN)
        safetyLaunch { analytics.trackScreen(ScreenEvent.YARD_SUB) }
    }

    /**
     * The base close logic runs before the close event and screen are tracked.
     */
    override fun onClose() {
        super.onClose()
        analytics.trackEvent(AnalyticsEvent.YARD_SUBSCRIPTION_CLOSE_SELLING_SCREEN)
        safetyLaunch { analytics.trackScreen(ScreenEvent.YARD_SELLING_SCREEN_CLOSE) }
    }

    /**
     * The press event is tracked only after super.subscribe returns, so an exception there skips
     * it.
     */
    override fun subscribe(recommendedPay: Int?) {
        super.subscribe(recommendedPay)
        analytics.trackEvent(AnalyticsEvent.YARD_SUBSCRIPTION_PRESS_ORDER_BUTTON)
    }

    private fun trackOrderEvent(orderState: OrderState) {
        // Used as an expression with no else branch, so the compiler forces a case for each
        // OrderState value.
        val event = when (orderState) {
            OrderState.SUCCESS -> AnalyticsEvent.YARD_SUBSCRIPTION_ORDER_SUCCESS
            OrderState.FAIL -> AnalyticsEvent.YARD_SUBSCRIPTION_ORDER_FAIL
            OrderState.CANCEL -> AnalyticsEvent.YARD_SUBSCRIPTION_ORDER_CANCEL
        }
        analytics.trackEvent(event)
    }

    private fun trackOrderScreen(orderState: OrderState) {
        val event = when (orderState) {
            OrderState.SUCCESS -> ScreenEvent.YARD_SUB_SUCCESS
            OrderState.FAIL -> ScreenEvent.YARD_SUB_FAIL
            else -> return
        }
        safetyLaunch { analytics.trackScreen(event) }
    }

    /**
     * Lets other classes in the same module track a screen with the same failure handling.
     */
    internal fun trackScreen(event: ScreenEvent) {
        safetyLaunch { analytics.trackScreen(event) }
    }

    // Launches in viewModelScope; failures are logged as warnings instead of being rethrown
    private fun safetyLaunch(block: suspend CoroutineScope.() -> Unit) {
        // Logs the exception message as a warning, tagged with the class's simple name, and uses
        // an empty string when either is null.
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(YardSellingWebViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }
        // Adding the handler to EmptyCoroutineContext leaves just the handler, and jobs stop when
        // viewModelScope is cancelled.
        viewModelScope.launch(EmptyCoroutineContext + handler, block = block)
    }
}
