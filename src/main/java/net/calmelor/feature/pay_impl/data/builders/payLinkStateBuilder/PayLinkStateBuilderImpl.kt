/*
 * Builds dialog states for the payment link flow from string resources. It holds no state, so its
 * methods can be called in any order. The failure state uses the caller's error message when one
 * is given and a generic subtitle otherwise.
 */
package net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder

import javax.inject.Inject

import net.calmelor.android.feature.pay_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

class PayLinkStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : PayLinkStateBuilder {

    override fun buildRedirectPay(link: String): DialogState.Navigate = DialogState.Navigate(link)

    override fun buildLoading() : DialogState.Loading {
        val subtitle = resourceProvider.string(R.string.pay_link_loading)

        return DialogState.Loading(
            subtitle = subtitle
        )
    }

    override fun buildSomethingWrong(errorMessage: String?, buttonDelegate: (DialogState) -> Unit): DialogState.Failure {
        val title = resourceProvider.string(R.string.pay_fail_title)
        // A null errorMessage falls back to the generic failure subtitle. An empty string is kept
        // as it is.
        val resultErrorMessage = errorMessage
            ?:resourceProvider.string(R.string.pay_fail_subtitle)

        val subtitle = resultErrorMessage
        // Dismissal comes from closable; the delegate is supplied by the caller.
        val button = DialogStateButton(
            buttonText = resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.error_dialog_close),
            requiredDismiss = true,
            buttonDelegate = buttonDelegate
        )

        // Only a primary button is set, so the failure state built here has no secondary button.
        return DialogState.Failure(
            title = title,
            subtitle = subtitle,
            primaryButton = button
        )
    }
}
