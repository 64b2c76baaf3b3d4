/*
 * Builds the dialog states for SBP payment by QR: a loading state with a localized subtitle, a
 * navigation state carrying the payment link, and a failure dialog with two buttons. All texts
 * come from string resources through the injected provider. The two setters store click callbacks
 * and return the same builder, so calls can be chained before building.
 */
package net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder

import javax.inject.Inject

import net.calmelor.android.feature.pay_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

class SbpPayStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : SbpPayStateBuilder {

    /**
     * Both callbacks default to empty lambdas, so a failure dialog built without setters still has
     * buttons that do nothing when clicked.
     */
    private var selectDelegate: () -> Unit = {}
    private var cancelDelegate: () -> Unit = {}

    override fun setSelectDelegate(delegate: () -> Unit): SbpPayStateBuilder {
        selectDelegate = delegate
        return this
    }

    override fun setCancelDelegate(delegate: () -> Unit): SbpPayStateBuilder {
        cancelDelegate = delegate
        return this
    }

    override fun buildLoading(): DialogState.Loading {
        return DialogState.Loading(
            subtitle = resourceProvider.string(R.string.pay_link_loading),
        )
    }

    override fun buildRedirectPay(link: String): DialogState.Navigate {
        return DialogState.Navigate(
            destination = link,
        )
    }

    /**
     * The button lambdas read the delegate fields when clicked, not when the dialog is built, so a
     * setter called after buildFailNotFound still changes what the buttons do.
     */
    override fun buildFailNotFound(): DialogState.Failure {
        return DialogState.Failure(
            title = resourceProvider.string(R.string.sbp_fail_title),
            subtitle = resourceProvider.string(R.string.sbp_fail_subtitle),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.sbp_fail_select),
                buttonDelegate = {
                    selectDelegate()
                },
            ),
            secondaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.sbp_fail_cancel),
                buttonDelegate = {
                    cancelDelegate()
                },
            )
        )
    }
}
