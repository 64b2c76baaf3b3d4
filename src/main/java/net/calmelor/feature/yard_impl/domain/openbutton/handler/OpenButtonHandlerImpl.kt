/*
 * Implements the open button. open runs the relay use case in a main-thread coroutine, reports the
 * outcome to the caller's listener, and then gives feedback: vibration, optional sound and
 * analytics, or on failure an open-failed event carrying a message. trackOpenCount increments a
 * stored counter and, at fixed thresholds, asks the caller to show the widget alert or invokes the
 * review callback stored by init, so init must run first for reviews to fire. The alert callbacks
 * start the relay service or navigate, and record analytics.
 */
package net.calmelor.feature.yard_impl.domain.openbutton.handler

import android.content.Context
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import io.sellmair.evas.Events
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.OpenButtonAlerts
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase
import net.calmelor.feature.yard_impl.utils.NotificationServiceHelper
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.events.ActionIntercomOpenFailed
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager
import net.calmelor.library.core_common.media.SoundModule
import net.calmelor.library.core_common.media.SoundRegistry
import net.calmelor.library.core_common.models.Result
import net.calmelor.voiplib.utils.IntercomUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class OpenButtonHandlerImpl @Inject constructor(
    private val dataManager: DomofonWidgetDataManager,
    private val notificationServiceHelper: NotificationServiceHelper,
    private val intercomOpenRelayUseCase: IntercomOpenRelayUseCase,
    private val context: Context,
    private val analytics: Provider<AnalyticsApi>,
    private val appReviewFeatureApi: AppReviewFeatureApi,
    private val callFeatureApi: CallFeatureApi,
) : OpenButtonHandler, KoinComponent {

    /**
     * This is null until init runs; while it is null, the review branch of trackOpenCount does
     * nothing.
     */
    private var onReviewLaunchRequested: (() -> Unit)? = null
    private val appEvents: Events by inject()
    /**
     * This is resolved on the first trackOpenCount call whose new count is not the widget
     * threshold, since the when stops at the first matching branch.
     */
    private val appReview: AppReview by lazy {
        appReviewFeatureApi.appReview()
    }
    private val notificationDataManager: NotificationDataManager by inject()

    /**
     * This logs exceptions thrown inside the open coroutine; if the use case throws, the listener
     * receives no result and no feedback is given.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG)
            .i(exception, "Open relay error")
    }

    /**
     * The value is read on every access, so a change to the sound setting applies to the next
     * successful open.
     */
    private val soundEnable: Boolean
        get() = notificationDataManager.isSoundEnabled()

    override fun init(onReviewLaunchRequested: () -> Unit) {
        this.onReviewLaunchRequested = onReviewLaunchRequested
    }

    override fun open(relayId: String, listener: (isOpening: Boolean) -> Unit) {
        // A new scope is created on each call and nothing here cancels it. The Main dispatcher
        // lets the listener and the feedback touch the UI.
        CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            when (val response = intercomOpenRelayUseCase(relayId)) {
                is Result.Success -> {
                    // A success whose value is null calls neither the listener nor the success
                    // feedback.
                    response.value?.let { result ->
                        listener.invoke(true)
                        onOpenSuccess()
                    }
                }

                is Result.Failure -> {
                    listener.invoke(false)
                    // The server's error text is used first; the generic failure string is used
                    // only when that text is null.
                    onOpenError(
                        response.errorBodyMessage
                            ?: context.getString(R.string.intercom_open_failed_message),
                    )
                }

                is Result.NoInternet -> {
                    listener.invoke(false)
                    onOpenError(context.getString(R.string.yard_no_internet))
                }

                else -> {}
            }
        }
    }

    override fun trackOpenCount(listener: (OpenButtonAlerts) -> Unit) {
        val count = dataManager.getCurrentOpenCount()
        // The increment is saved before the checks, so the counter grows even when no alert or
        // review follows.
        dataManager.saveOpenCount(count + 1)

        // For example, a stored 3 becomes 4, equals the widget threshold, and requests the widget
        // alert without checking review. A stored 2 becomes 3 and fires the review callback if
        // eligible, as it does on later calls too, except when the new count is 4.
        when {
            count + 1 == OPEN_COUNT_SHOW_WIDGET -> listener.invoke(OpenButtonAlerts.SHOW_WIDGET)
            appReview.isEligibleForReview("openDomofon") && count + 1 >= OPEN_COUNT_SHOW_REVIEW ->
                onReviewLaunchRequested?.invoke()
            else -> Unit
        }
    }

    private fun onOpenSuccess() {
        // The longer vibration marks success; onOpenError uses the shorter one.
        IntercomUtils.vibrate(VIBRATION_LONG)
        if (soundEnable) {
            SoundModule().play(context, SoundRegistry.DOMOFON_OPEN.soundId)
        }
        trackAnalyticsEvent(AnalyticsEvent.DOMOFON_OPEN_OK)
    }

    private fun onOpenError(message: String? = null) {
        IntercomUtils.vibrate(VIBRATION_SHORT)
        trackAnalyticsEvent(AnalyticsEvent.DOMOFON_OPEN_FAIL)
        sendOpenFailedBroadcast(message)
    }

    private fun sendOpenFailedBroadcast(message: String?) {
        // The message reaches subscribers of ActionIntercomOpenFailed through the event bus
        // injected by Koin.
        appEvents.emitAsync(ActionIntercomOpenFailed(message))
    }

    override fun onNotificationAlertPositive(item: DomofonRelays, navigateAction: (() -> Unit)?) {
        // When the single-intercom check holds, the open-relay service starts for this relay
        // directly. Otherwise navigateAction runs, and if it is null only analytics is recorded.
        if (callFeatureApi.checkIntercomSingleUseCase().invoke()) {
            notificationServiceHelper.startServiceOpenRelay(
                relayId = item.relayId,
                relayAddress = item.address,
            )
            trackEvent(AnalyticsEvent.DOMOFON_ADD_NOTIFICATION_EQ_1_OK)
        } else {
            navigateAction?.invoke()
            trackEvent(AnalyticsEvent.DOMOFON_ADD_NOTIFICATION_GT_1_OK)
        }
    }

    override fun onNotificationAlertNegative() {
        trackEvent(AnalyticsEvent.DOMOFON_ADD_NOTIFICATION_DENY)
    }

    override fun onWidgetAlertPositive(navigateAction: (() -> Unit)?) {
        // Analytics is recorded before navigating, the reverse of the order in
        // onNotificationAlertPositive.
        trackEvent(AnalyticsEvent.DOMOFON_WIDGET_MANUAL_OPEN)
        navigateAction?.invoke()
    }

    override fun onWidgetAlertNegative() {
        trackEvent(AnalyticsEvent.DOMOFON_WIDGET_MANUAL_DENY)
    }

    /**
     * Alert answers go through trackEvent and open outcomes through trackAnalyticsEvent, which
     * call different methods on the tracking API. The provider is resolved on each event, not at
     * construction.
     */
    private fun trackEvent(event: AnalyticsEvent) {
        analytics.get().trackApi().trackEvent(event)
    }

    private fun trackAnalyticsEvent(event: AnalyticsEvent) {
        analytics.get().trackApi().trackAnalyticsEvent(event)
    }

    override fun showButtonAlert(
        title: Int?,
        message: Int,
        positiveAction: Pair<Int, () -> Unit>,
        negativeAction: Pair<Int, () -> Unit>,
    ) {
        // When context.activity() returns null, no alert is shown and neither action can be
        // invoked.
        context.activity()?.showStateAlert(
            title = title.getString(),
            subtitle = message.getString(),
            positiveAction = positiveAction.first.getString() to positiveAction.second,
            negativeAction = negativeAction.first.getString() to negativeAction.second,
        )
    }

    /**
     * This resolves a string resource id; a null id, such as an omitted title, yields
     * String.empty().
     */
    private fun Int?.getString() = this?.let { context.getString(it) } ?: String.empty()

    companion object {
        // These are the durations passed to IntercomUtils.vibrate for success and failure.
        private const val VIBRATION_LONG = 300L
        private const val VIBRATION_SHORT = 100L
        private const val OPEN_COUNT_SHOW_NOTIFICATION_ALERT = 2
        // The review threshold is compared with >=, while the widget threshold must be matched
        // exactly.
        private const val OPEN_COUNT_SHOW_REVIEW = 3
        private const val OPEN_COUNT_SHOW_WIDGET = 4
        private const val TAG = "OpenButtonHandlerImpl"
    }
}
