/*
 * Builds the dialog states used by the grant-access flow: unknown failure, failure with a given
 * message, success and loading. Every state except loading wraps the caller's action in its
 * secondaryButton delegate. Most text is looked up through resourceProvider; only the failure
 * subtitle comes straight from the caller.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access.dialog

import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

/**
 * Holds no state beyond resourceProvider, so each call returns a fresh state object.
 */
class GrantAccessDialogBuilder @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) {
    /**
     * Title, subtitle and button text all come from the shared common-ui resources, so this alert
     * carries no grant-access wording.
     */
    fun buildUnknownAlert(action: () -> Unit) : DialogState.Failure {
        return DialogState.Failure(
            title = resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.error_state_unknown_title),
            subtitle = resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.error_state_subtitle_lait),
            secondaryButton = DialogStateButton(
                buttonText = resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.error_dialog_close),
                true,
                buttonDelegate = { action() },
            )
        )
    }

    /**
     * The message is shown as the subtitle exactly as passed. The title resolves through the
     * imported common-ui R, not the feature's R.
     */
    fun buildFailureAlert(message: String, action: () -> Unit) : DialogState.Failure {
        return DialogState.Failure(
            title = resourceProvider.string(R.string.profile_manage_address_error),
            subtitle = message,
            secondaryButton = DialogStateButton(
                buttonText = resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.dialog_state_success_button),
                true,
                buttonDelegate = { action() },
            )
        )
    }

    /**
     * The only Success state here; its single button still goes in the secondaryButton slot.
     */
    fun buildSuccessAlert(action: () -> Unit) : DialogState.Success {
        // Unlike the failure alerts, all text here comes from the profile feature's own string
        // resources.
        return DialogState.Success(
            title = resourceProvider.string(net.calmelor.android.feature.profile_impl.R.string.profile_confirm_grant_access_success_alert_title),
            subtitle = resourceProvider.string(net.calmelor.android.feature.profile_impl.R.string.profile_confirm_grant_access_success_alert_subtitle),
            secondaryButton =  DialogStateButton(
                buttonText = resourceProvider.string(net.calmelor.android.feature.profile_impl.R.string.profile_confirm_grant_access_success_alert_btn),
                true,
                buttonDelegate = { action() },
            ))
    }

    /**
     * Only a subtitle is set: no button and no callback, so nothing in this state lets the user
     * act on it.
     */
    fun buildLoadingAlert() : DialogState.Loading {
        return DialogState.Loading(
            subtitle = resourceProvider.string(net.calmelor.android.feature.profile_impl.R.string.profile_confirm_grant_access_loading_alert)
        )
    }
}
