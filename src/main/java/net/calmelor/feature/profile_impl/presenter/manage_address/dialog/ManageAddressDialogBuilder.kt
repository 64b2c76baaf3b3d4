/*
 * Assembles the DialogState values the manage-address screen shows. These cover warnings before
 * deleting a role, changing address or confirming a request, an info notice after a request is
 * sent, failures for the single-address, unknown and free-message cases, a success after deletion,
 * and a loading state while the address changes. Each builder resolves its text through the
 * injected resource provider, drawing on this module's strings and on the common UI strings.
 * Caller lambdas are wrapped as button delegates, and every button is created with requiredDismiss
 * = true. The builder keeps no state beyond the provider, so one instance can build any number of
 * dialogs.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address.dialog

import javax.inject.Inject
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

class ManageAddressDialogBuilder @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * The address is passed as a format argument of the subtitle string. The primary button uses
     * the shared delete label and runs deleteAction; the secondary button runs cancelAction.
     */
    fun buildDeleteRoleAlert(
        address: String,
        deleteAction: () -> Unit,
        cancelAction: () -> Unit
    ): DialogState.Warning {
        return DialogState.Warning(
            resourceProvider.string(R.string.profile_manage_address_alert_delete_role_title),
            resourceProvider.string(R.string.profile_manage_address_alert_delete_role_subtitle, address),
            primaryButton = DialogStateButton(resourceProvider.string(CommonR.string.button_delete), requiredDismiss = true, buttonDelegate = { deleteAction() }),
            secondaryButton = DialogStateButton(resourceProvider.string(R.string.button_cancel), requiredDismiss = true, buttonDelegate = { cancelAction() })
        )
    }

    /**
     * No format arguments are passed here, so the title and subtitle are fixed texts. The primary
     * button runs changeAction and the secondary button runs cancelAction.
     */
    fun buildChangeAddressAlert(
        changeAction: () -> Unit,
        cancelAction: () -> Unit
    ): DialogState.Warning {
        return DialogState.Warning(
            resourceProvider.string(R.string.profile_change_role_alert_dialog_title),
            resourceProvider.string(R.string.profile_change_role_alert_dialog_subtitle),
            primaryButton = DialogStateButton(
                resourceProvider.string(R.string.profile_change_role_alert_dialog_primary_button_text),
                requiredDismiss = true,
                buttonDelegate = { changeAction() }
            ),
            secondaryButton = DialogStateButton(
                resourceProvider.string(R.string.profile_change_role_alert_dialog_secondary_button_text),
                requiredDismiss = true,
                buttonDelegate = { cancelAction() }
            ),
        )
    }

    /**
     * The primary label reuses a string from the sharing alert, and the secondary label reuses the
     * change-role secondary text. The secondary delegate is empty, so declining only closes the
     * dialog and the caller receives no callback.
     */
    fun buildRequestConfirmAlert(confirmAction: () -> Unit): DialogState.Warning {
        return DialogState.Warning(
            resourceProvider.string(R.string.profile_manage_address_alert_request_confirm_title),
            resourceProvider.string(R.string.profile_manage_address_alert_request_confirm_subtitle),
            primaryButton = DialogStateButton(resourceProvider.string(R.string.profile_sharing_allow_alert_secondary_button_text), requiredDismiss = true, buttonDelegate = { confirmAction() }),
            secondaryButton = DialogStateButton(resourceProvider.string(R.string.profile_change_role_alert_dialog_secondary_button_text), requiredDismiss = true, buttonDelegate = {})
        )
    }

    /**
     * A single button that runs nothing, so the caller gets no callback from this dialog.
     */
    fun buildRequestSentAlert(): DialogState.Info {
        return DialogState.Info(
            resourceProvider.string(R.string.profile_manage_address_alert_request_title),
            resourceProvider.string(R.string.profile_manage_address_alert_request_subtitle),
            secondaryButton = DialogStateButton(resourceProvider.string(CommonR.string.default_understanding), requiredDismiss = true, buttonDelegate = {})
        )
    }

    /**
     * Only a primary close button is supplied, and okAction runs when the user closes the dialog.
     */
    fun buildSingleAddressAlert(okAction: () -> Unit): DialogState.Failure {
        return DialogState.Failure(
            resourceProvider.string(R.string.profile_manage_address_alert_single_address_title),
            resourceProvider.string(R.string.profile_manage_address_alert_single_address_subtitle),
            primaryButton = DialogStateButton(resourceProvider.string(CommonR.string.error_dialog_close), requiredDismiss = true, buttonDelegate = { okAction() })
        )
    }

    /**
     * The deleted address is formatted into the subtitle; the single close button runs okAction.
     */
    fun buildDeletedWithChangeAlert(address: String, okAction: () -> Unit): DialogState.Success {

        return DialogState.Success(
            resourceProvider.string(R.string.profile_manage_address_alert_deleted_title),
            resourceProvider.string(R.string.profile_manage_address_alert_deleted_subtitle, address),
            primaryButton = DialogStateButton(resourceProvider.string(CommonR.string.error_dialog_close), requiredDismiss = true, buttonDelegate = { okAction() })
        )
    }

    /**
     * Both the title and the subtitle come from the common UI strings, so this dialog shows the
     * same text whatever the cause.
     */
    fun buildUnknownAlert(okAction: () -> Unit): DialogState.Failure {
        return DialogState.Failure(
            resourceProvider.string(CommonR.string.error_state_unknown_title),
            resourceProvider.string(CommonR.string.error_state_subtitle_lait),
            primaryButton = DialogStateButton(resourceProvider.string(CommonR.string.error_dialog_close), requiredDismiss = true, buttonDelegate = { okAction() })
        )
    }

    /**
     * The message is shown as given, not looked up as a resource, so the caller supplies the final
     * text under a fixed error title.
     */
    fun buildMessageAlert(message: String, okAction: () -> Unit): DialogState.Failure {
        return DialogState.Failure(
            resourceProvider.string(R.string.profile_manage_address_error),
            message,
            primaryButton = DialogStateButton(resourceProvider.string(CommonR.string.error_dialog_close), requiredDismiss = true, buttonDelegate = { okAction() })
        )
    }

    /**
     * Only the subtitle text is passed and no buttons are supplied.
     */
    fun buildChangingAddressAlert(): DialogState.Loading {
        return DialogState.Loading(
            subtitle = resourceProvider.string(R.string.profile_change_role_loading_alert_dialog_secondary_button_text)
        )
    }

}
