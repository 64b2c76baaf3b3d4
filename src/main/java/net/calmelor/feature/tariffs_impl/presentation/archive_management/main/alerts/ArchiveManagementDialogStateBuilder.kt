/*
 * Builds the three dialog states for deleting an archive service: loading, success and failure.
 * Each one takes its texts from ResourceProvider.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.main.alerts

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

class ArchiveManagementDialogStateBuilder @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {
    /**
     * The failure dialog's button delegate is an empty lambda, so no caller code runs when it is
     * pressed.
     */
    fun buildErrorDeleteArchiveService(): DialogState.Failure = DialogState.Failure(
        title = resourceProvider.string(R.string.archive_error_delete_service_title),
        primaryButton = DialogStateButton(
            resourceProvider.string(CoreCommonUiR.string.default_understanding),
            true,
            buttonDelegate = {}
        )
    )

    /**
     * The caller's dismissCallback is passed to the success state as its dismiss handler, and the
     * primary button also invokes it. Pressing the button and dismissing the dialog both reach the
     * same caller code.
     */
    fun buildSuccessDeleteArchiveService(dismissCallback: () -> Unit): DialogState.Success =
        DialogState.Success(
            title = resourceProvider.string(R.string.archive_success_delete_service_title),
            dismissCallback = dismissCallback,
            primaryButton = DialogStateButton(
                resourceProvider.string(CoreCommonUiR.string.default_great),
                true,
                buttonDelegate = { dismissCallback.invoke() }
            )
        )

    /**
     * The loading state is given only a subtitle here, with no title or buttons.
     */
    fun buildLoadingDeleteArchiveState(): DialogState.Loading = DialogState.Loading(
        subtitle = resourceProvider.string(R.string.archive_loading_delete_service_subtitle)
    )

}
