/*
 * Builds the promised-payment result dialogs and logs analytics for them. Each build call tracks a
 * view event at once, then returns a state whose single button tracks a click event when pressed.
 * Titles, texts and button labels come from string resources, and AnalyticsApi is fetched through
 * its Provider on each event.
 */
package net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.Param.PARAM_TYPE_ALERT
import net.calmelor.library.core_analytics.events.Param.PARAM_TYPE_BUTTON

class DialogBuilderImpl @Inject constructor(
    private val resourcesProvider: ResourceProvider.Extension,
    private val analytics: Provider<AnalyticsApi>
) : DialogBuilder {

    /**
     * A null message picks the generic failure text and the alert type without description; any
     * non-null message, even an empty one, is shown as the subtitle.
     */
    override fun buildErrorState(message: String?): DialogState.Failure {
        val params: Bundle = bundleOf(
            PARAM_TYPE_ALERT.value to when (message == null) {
                true -> "something_wrong_without_desc"
                else -> "something_wrong_with_desc"
            }
        )
        // Tracked while building, so one view event is logged per call to this method.
        trackAnalytics(AccountAnalyticsEvent.LK_PROMISED_PAYMENT_ALERT_VIEW, params)

        return DialogState.Failure(
            title = resourcesProvider.string(R.string.promised_payment_alert_failure_title),
            subtitle = message ?: resourcesProvider.string(R.string.promised_payment_alert_failure_text),
            primaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.promised_payment_alert_button),
                buttonDelegate = {
                    params.putString(PARAM_TYPE_BUTTON.value, "ok")
                    trackAnalytics(AccountAnalyticsEvent.LK_PROMISED_PAYMENT_ALERT_BUTTON_CLICK, params)
                }
            )
        )
    }

    override fun buildSuccessState(connectionDate: String): DialogState.Success {
        val params: Bundle = bundleOf(
            PARAM_TYPE_ALERT.value to "promised_payment_connected"
        )
        trackAnalytics(AccountAnalyticsEvent.LK_PROMISED_PAYMENT_ALERT_VIEW, params)
        return DialogState.Success(
            title = resourcesProvider.string(R.string.promised_payment_connected_successfully),
            subtitle = resourcesProvider.string(R.string.promised_payment_connected_date, connectionDate),
            primaryButton = DialogStateButton(
                buttonText = resourcesProvider.string(R.string.promised_payment_alert_button),
                buttonDelegate = {
                    params.putString(PARAM_TYPE_BUTTON.value, "ok")
                    trackAnalytics(AccountAnalyticsEvent.LK_PROMISED_PAYMENT_ALERT_BUTTON_CLICK, params)
                }
            )
        )
    }

    /**
     * AnalyticsApi is resolved from its Provider at each call rather than once at construction.
     */
    private fun trackAnalytics(event: BaseEvent, params: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, params)
    }
}
