/*
 * Builds the four SberPay result dialog states from string resources, each with one button that
 * dismisses the dialog. setTrackButtonClick stores a callback in a field. The success, failure and
 * timeout buttons call that callback with their dialog title and a button Param when clicked. The
 * button lambdas read the field at click time rather than at build time, so a callback set after a
 * state is built is still the one that gets used.
 */
package net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.library.core_analytics.events.Param

class SberPayStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : SberPayStateBuilder {

    /**
     * Defaults to a no-op, so states can be built without setting a callback, and their clicks
     * simply go untracked.
     */
    private var trackButtonClick: ((String, Param) -> Unit) = { _, _ -> }
    override fun setTrackButtonClick(
        postParam: (String, Param) -> Unit
    ): SberPayStateBuilder {
        this.trackButtonClick = postParam

        return this
    }

    /**
     * The loading state's secondary button only dismisses the dialog, and its empty delegate
     * reports no click.
     */
    override fun buildLoading(): DialogState.Loading = DialogState.Loading(
        subtitle = resourceProvider.string(R.string.sber_pay_result_loading_subtitle),
        secondaryButton = DialogStateButton(
            buttonText = resourceProvider.string(R.string.default_disagree_alt),
            requiredDismiss = true,
            buttonDelegate = { }
        )
    )

    override fun buildSuccess(): DialogState.Success {
        // The title is read once and reused both as the dialog title and as the tracked label, so
        // the two always match.
        val title = resourceProvider.string(R.string.sber_pay_result_success_title)

        return DialogState.Success(
            title = title,
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.sber_pay_result_ready),
                requiredDismiss = true,
                buttonDelegate = { trackButtonClick(title, Param.TYPE_BUTTON_READY) }
            )
        )
    }

    override fun buildFailure(): DialogState.Failure {
        val title = resourceProvider.string(R.string.sber_pay_result_failure_title)

        return DialogState.Failure(
            title = title,
            subtitle = resourceProvider.string(R.string.sber_pay_result_failure_subtitle),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.sber_pay_result_ок),
                requiredDismiss = true,
                buttonDelegate = { trackButtonClick(title, Param.TYPE_BUTTON_OK) }
            )
        )
    }

    override fun buildTimeout(): DialogState.Warning {
        val title = resourceProvider.string(R.string.sber_pay_result_timeout_title)

        return DialogState.Warning(
            title = title,
            subtitle = resourceProvider.string(R.string.sber_pay_result_timeout_subtitle),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.sber_pay_result_ок),
                requiredDismiss = true,
                buttonDelegate = { trackButtonClick(title, Param.TYPE_BUTTON_OK) }
            )
        )
    }
}
