/*
 * Builds the DialogState models for the request-access-by-code screen: a failure alert for an
 * unknown error, an info alert confirming a request was sent, and a warning that offers two
 * choices when access already exists. Each method reads its titles and button texts through the
 * injected resource provider when it is called, and turns the caller's callbacks into
 * DialogStateButton delegates. Every button here is flagged requiredDismiss. The builder keeps no
 * state besides the provider, so its methods can be called in any order and as often as needed.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code.dialog

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.feature.profile_impl.R as ProfileR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

class RequestAccessByCodeDialogBuilder @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * Failure dialog built from the shared error strings in the common UI resources; its only
     * button is the primary one, and its delegate runs okAction when tapped.
     */
    fun buildUnknownAlert(okAction: () -> Unit): DialogState.Failure {
        return DialogState.Failure(
                title = resourceProvider.string(R.string.error_state_unknown_title),
                subtitle = resourceProvider.string(R.string.error_state_subtitle_lait),
                primaryButton = DialogStateButton(
                        buttonText = resourceProvider.string(R.string.error_dialog_close),
                        requiredDismiss = true,
                        buttonDelegate = { okAction.invoke() }
                )
        )
    }

    /**
     * Takes no callback: the one button is put in the secondary slot with an empty delegate, so
     * tapping it does nothing beyond the requiredDismiss flag.
     */
    fun buildRequestSentAlert(): DialogState.Info {
        return DialogState.Info(
                title = resourceProvider.string(ProfileR.string.profile_manage_address_alert_request_title),
                subtitle = resourceProvider.string(ProfileR.string.profile_manage_address_alert_request_subtitle),
                secondaryButton = DialogStateButton(
                        buttonText = resourceProvider.string(R.string.default_understanding),
                        requiredDismiss = true,
                        buttonDelegate = {}
                )
        )
    }

    /**
     * The primary button runs confirmAction and the secondary one runs stayAction.
     */
    fun buildHasAccessAlert(confirmAction: () -> Unit, stayAction: () -> Unit): DialogState.Warning {
        // Title, subtitle and both button texts come from the profile module's own resources, not
        // the common UI resources used by the failure alert.
        return DialogState.Warning(
                title = resourceProvider.string(ProfileR.string.profile_request_access_by_code_has_access_title),
                subtitle = resourceProvider.string(ProfileR.string.profile_request_access_by_code_has_access_subtitle),
                primaryButton = DialogStateButton(
                        buttonText = resourceProvider.string(ProfileR.string.profile_request_access_by_code_has_access_pos_btn),
                        requiredDismiss = true,
                        buttonDelegate = { confirmAction.invoke() }
                ),
                secondaryButton = DialogStateButton(
                        buttonText = resourceProvider.string(ProfileR.string.profile_request_access_by_code_has_access_neg_btn),
                        requiredDismiss = true,
                        buttonDelegate = { stayAction.invoke() }
                )
        )
    }
}
