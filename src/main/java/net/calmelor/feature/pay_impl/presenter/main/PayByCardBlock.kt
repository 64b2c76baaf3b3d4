/*
 * Starts a card payment: it requests the loading dialog, records the card form event, then asks
 * for a pay link and passes each result to PayByCardCollector.
 */
package net.calmelor.feature.pay_impl.presenter.main

import net.calmelor.feature.pay_impl.analytics.PayAnalyticsEvent
import net.calmelor.feature.pay_impl.data.PayLinkRequest

internal class PayByCardBlock(
    private val viewModel: SharedPayViewModel,
    private val request: PayLinkRequest,
    private val isAccount: Boolean
) {
    suspend fun execute() {
        viewModel.loadingDialog()
        viewModel.trackEvent(PayAnalyticsEvent.PAY_FILL_CARD_FORM)
        // If the use case returns null instead of a flow, nothing is collected and execute returns
        // at once.
        viewModel.getCardPayLinkUseCase.invoke(request)
            ?.collect(
                PayByCardCollector(
                    viewModel = viewModel,
                    request = request,
                    isAccount = isAccount
                )
            )
    }
}
