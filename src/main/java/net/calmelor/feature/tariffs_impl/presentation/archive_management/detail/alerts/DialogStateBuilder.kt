/*
 * Builds the dialog states for the tariff screen: a success notice, a loading state, a no-internet
 * failure, a generic failure and a confirm-change warning. Every text is looked up through the
 * injected resource provider. Callers pass lambdas, and each button wraps its lambda in its own
 * delegate, so the action runs only when that button fires. Each method returns a new state and
 * keeps nothing between calls.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.alerts

import androidx.annotation.StringRes

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.library.core_common.models.Result

class DialogStateBuilder @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) {

    fun buildSuccessDialog(
        tariffName: String,
        buttonAction: () -> Unit,
    ): DialogState.Success {
        // The looked-up title is a format string; format puts tariffName into its placeholder to
        // make the final title.
        val title = resourceProvider.string(R.string.tariff_connected_success_title)
        return DialogState.Success(
            title = title.format(tariffName),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(CoreCommonUiR.string.default_great),
                true,
                buttonDelegate = { buttonAction() }
            )
        )
    }

    fun buildLoadingDialog(
        @StringRes resId: Int,
    ): DialogState.Loading = DialogState.Loading(
        subtitle = resourceProvider.string(resId)
    )

    /**
     * The close button gets an empty delegate, so no caller action is tied to this dialog, unlike
     * buildFailureDialog, which takes a buttonAction.
     */
    fun buildNoInternet(): DialogState.Failure = DialogState.Failure(
        title = resourceProvider.string(CoreCommonUiR.string.error_state_no_internet_title),
        subtitle = resourceProvider.string(CoreCommonUiR.string.error_state_no_internet_subtitle),
        primaryButton = DialogStateButton(
            buttonText = resourceProvider.string(CoreCommonUiR.string.error_dialog_close),
            true,
            buttonDelegate = { }
        )
    )

    /**
     * The subtitle uses the error body message from the failed result when it is non-null;
     * otherwise it falls back to the generic unknown-error subtitle. The title is always the
     * generic one.
     */
    fun buildFailureDialog(
        result: Result.Failure,
        buttonAction: () -> Unit,
    ): DialogState.Failure = DialogState.Failure(
        title = resourceProvider.string(CoreCommonUiR.string.error_state_unknown_title),
        subtitle = result.errorBodyMessage
            ?: resourceProvider.string(CoreCommonUiR.string.error_state_unknown_subtitle),
        primaryButton = DialogStateButton(
            buttonText = resourceProvider.string(CoreCommonUiR.string.error_dialog_close),
            true,
            buttonDelegate = { buttonAction() }
        )
    )

    /**
     * A two-button warning: the primary button runs positiveButtonAction, and the secondary
     * button, labelled with the common disagree text, runs negativeButtonAction.
     */
    fun buildChangeTariffDialog(
        positiveButtonAction: () -> Unit,
        negativeButtonAction: () -> Unit
    ): DialogState.Warning = DialogState.Warning(
        title = resourceProvider.string(R.string.tariff_change_title),
        subtitle = resourceProvider.string(R.string.tariff_change_subtitle),
        primaryButton = DialogStateButton(
            buttonText = resourceProvider.string(R.string.tariff_change_alert_positive),
            true,
            buttonDelegate = { positiveButtonAction() }
        ),
        secondaryButton = DialogStateButton(
            buttonText = resourceProvider.string(CoreCommonUiR.string.default_disagree),
            true,
            buttonDelegate = { negativeButtonAction() }
        )
    )
}
