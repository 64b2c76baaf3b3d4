/*
 * Builds the dialog states for the key payment flow (loading, navigation to a URL, the
 * pay-or-activate question and the payment failure) and logs analytics for them. Call
 * setPaymentData before buildQuestion, because the question text reads the key count and bill from
 * that stored field, which keeps its value across builds. Show events are logged when
 * buildQuestion or buildFail is called, not when a dialog appears. Each button wrapper runs the
 * caller's delegate first and then logs the click.
 */
package net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.keys_selling_impl.analytics.KeysSellingEvent
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.library.core_analytics.di.AnalyticsApi

/**
 * analytics is a Provider, so the AnalyticsApi is fetched each time an event is tracked rather
 * than when the builder is constructed.
 */
internal class PayKeyStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val analytics: Provider<AnalyticsApi>
) : PayKeyStateBuilder {

    /**
     * Shared state read only by buildQuestion; while it is null, the message uses zero keys and a
     * zero bill.
     */
    private var paymentData: PaymentData? = null

    /**
     * Returns the same builder so calls can be chained, e.g.
     * setPaymentData(data).buildQuestion(...).
     */
    override fun setPaymentData(paymentData: PaymentData?): PayKeyStateBuilder = apply { this.paymentData = paymentData }

    override fun buildLoading(): DialogState.Loading = DialogState.Loading(
        subtitle = resourceProvider.string(R.string.key_pay_info_loading),
    )

    override fun buildNavigate(url: String): DialogState.Navigate = DialogState.Navigate(url)

    override fun buildQuestion(
        needPay: Boolean,
        isNfc: Boolean?,
        cancelDelegate: (DialogState) -> Unit,
        buttonDelegate: (DialogState) -> Unit
    ): DialogState.Question {
        // Local functions capture needPay and isNfc. The module value is "key_pay" when paying;
        // otherwise it is the activate key with a device prefix, e.g. needPay=false with
        // isNfc=null gives "nfc_key_activate".
        fun onActionButtonClick(dialog: DialogState) {
            buttonDelegate(dialog)
            trackButtonClick(
                if (needPay) ANALYTICS_KEY_PAY else ANALYTICS_KEY_ACTIVATE.addPrefix(isNfc),
                if (needPay) ANALYTICS_KEY_PAY_BTN else ANALYTICS_KEY_TO_PAY_BTN
            )
        }

        fun onCancelButtonClick(dialog: DialogState) {
            cancelDelegate(dialog)
            trackButtonClick(
                if (needPay) ANALYTICS_KEY_PAY else ANALYTICS_KEY_ACTIVATE.addPrefix(isNfc),
                ANALYTICS_KEY_CANCEL_BTN
            )
        }

        // Fires one show event on every call, so building the question twice logs it twice.
        if (needPay) {
            trackPayAlert()
        } else {
            trackActivateAlert(isNfc)
        }

        val title = resourceProvider.string(
            if (needPay) R.string.key_alert_pay_title_pay else R.string.key_alert_pay_title_activate
        )
        // The key count is passed both as the quantity and as the first format argument, followed
        // by the bill; both become 0 when paymentData is null.
        val message = resourceProvider.quantityString(
            R.plurals.key_alert_pay_text,
            paymentData?.keysCount ?: 0,
            paymentData?.keysCount ?: 0,
            paymentData?.bill ?: 0
        )
        val actionButton = DialogStateButton(
            buttonText = resourceProvider.string(
                if (needPay) R.string.key_alert_pay_btn else R.string.key_alert_to_pay_btn
            ),
            buttonDelegate = ::onActionButtonClick
        )
        // Only the cancel button sets requiredDismiss here; the action button keeps
        // DialogStateButton's default.
        val cancelButton = DialogStateButton(
            buttonText = resourceProvider.string(R.string.key_cancel),
            requiredDismiss = true,
            buttonDelegate = ::onCancelButtonClick
        )
        return DialogState.Question(
            title = title,
            subtitle = message,
            secondaryButton = cancelButton,
            primaryButton = actionButton
        )
    }

    /**
     * Logs a show event under module "key_paied" on every call. Cancel only logs its click, while
     * retry calls retryDelegate and then logs. dismissWhenRetry decides whether the retry button
     * requires dismissal.
     */
    override fun buildFail(
        dismissWhenRetry: Boolean,
        retryDelegate: (DialogState) -> Unit
    ): DialogState.Failure {
        trackEvent(KeysSellingEvent.KEYS_ALERT_SHOW, bundleOf(ANALYTICS_ALERT_KEY to ANALYTICS_KEY_PAY_FAILED))
        return DialogState.Failure(
            title = resourceProvider.string(R.string.key_fail_title),
            subtitle = resourceProvider.string(R.string.key_fail_subtitle),
            secondaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.key_cancel),
                requiredDismiss = true,
                buttonDelegate = {
                    trackEvent(
                        KeysSellingEvent.KEYS_ALERT_BUTTON_CLICK,
                        bundleOf(ANALYTICS_ALERT_KEY to ANALYTICS_KEY_PAY_FAILED, ANALYTICS_BUTTON_KEY to ANALYTICS_KEY_CANCEL_BTN)
                    )
                }
            ),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.key_repeat),
                requiredDismiss = dismissWhenRetry,
                buttonDelegate = {
                    retryDelegate(it)
                    trackEvent(
                        KeysSellingEvent.KEYS_ALERT_BUTTON_CLICK,
                        bundleOf(ANALYTICS_ALERT_KEY to ANALYTICS_KEY_PAY_FAILED, ANALYTICS_BUTTON_KEY to ANALYTICS_KEY_RETRY_BTN)
                    )
                }
            )
        )
    }

    /** region Analytics **/

    private fun trackPayAlert() =
        trackEvent(KeysSellingEvent.KEYS_ALERT_SHOW, bundleOf(ANALYTICS_ALERT_KEY to ANALYTICS_KEY_PAY))

    /**
     * Uses the same prefix rule as the click events, so show and click events for one alert share
     * a module value.
     */
    private fun trackActivateAlert(isNfc: Boolean?) =
        trackEvent(KeysSellingEvent.KEYS_ALERT_SHOW, bundleOf(ANALYTICS_ALERT_KEY to ANALYTICS_KEY_ACTIVATE.addPrefix(isNfc)))

    private fun trackButtonClick(alert: String, button: String) =
        trackEvent(KeysSellingEvent.KEYS_ALERT_BUTTON_CLICK, bundleOf(ANALYTICS_ALERT_KEY to alert, ANALYTICS_BUTTON_KEY to button))

    /**
     * With no bundle given, an empty Bundle is sent.
     */
    private fun trackEvent(event: KeysSellingEvent, bundle: Bundle = Bundle()) =
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)

    /**
     * Only an explicit false selects "domofon_"; both true and null give "nfc_".
     */
    private fun String.addPrefix(isNfc: Boolean?) =
        (if (isNfc == false) ANALYTICS_KEY_INTERCOM else ANALYTICS_KEY_NFC) + this

    /** endregion **/

    companion object {
        /**
         * The first two are bundle keys; the rest are the values logged under them.
         */
        private const val ANALYTICS_ALERT_KEY = "modul"
        private const val ANALYTICS_BUTTON_KEY = "button"
        private const val ANALYTICS_KEY_ACTIVATE = "key_activate"
        private const val ANALYTICS_KEY_PAY = "key_pay"
        private const val ANALYTICS_KEY_PAY_FAILED = "key_paied"
        private const val ANALYTICS_KEY_TO_PAY_BTN = "to_pay"
        private const val ANALYTICS_KEY_PAY_BTN = "pay"
        private const val ANALYTICS_KEY_CANCEL_BTN = "cancel"
        private const val ANALYTICS_KEY_RETRY_BTN = "repeat"
        private const val ANALYTICS_KEY_NFC = "nfc_"
        private const val ANALYTICS_KEY_INTERCOM = "domofon_"
    }
}
