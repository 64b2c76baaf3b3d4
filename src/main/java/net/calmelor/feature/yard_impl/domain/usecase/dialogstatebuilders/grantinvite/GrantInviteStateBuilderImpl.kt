/*
 * Builds the dialog states for granting a permanent invite code, with text resolved through the
 * resource provider. The share and close callbacks are held in mutable fields that default to
 * no-ops and are replaced by the fluent setters. The buttons read these fields at click time, so
 * the setters may run before or after a state is built.
 */
package net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

class GrantInviteStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : GrantInviteStateBuilder {

    private var shareDelegate: (code: Int) -> Unit = {}
    private var closeDelegate: () -> Unit = {}

    override fun setShareDelegate(delegate: (code: Int) -> Unit): GrantInviteStateBuilder {
        shareDelegate = delegate
        return this
    }

    override fun setCloseDelegate(delegate: () -> Unit): GrantInviteStateBuilder {
        closeDelegate = delegate
        return this
    }

    /**
     * The code is both a format argument for the title string and a value captured by the share
     * button, so for code 4821 the title shows it and the share callback receives 4821.
     */
    override fun buildShareState(code: Int) = DialogState.Question(
            title = resourceProvider.string(R.string.yard_code_grant_permanent_code_title, code),
            subtitle = resourceProvider.string(R.string.yard_code_grant_permanent_code_desc),
            primaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.yard_btn_share),
                    requiredDismiss = true,
                    buttonDelegate = { shareDelegate(code) }
            ),
            secondaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.yard_btn_close),
                    requiredDismiss = true,
                    buttonDelegate = { closeDelegate() }
            )
    )

    override fun buildLoadingState() = DialogState.Loading(
            title = resourceProvider.string(R.string.yard_code_grant_permanent_waiting)
    )

    /**
     * This failure state has only a close button, and it runs no callback, so the delegate set by
     * setCloseDelegate is not called from here.
     */
    override fun buildErrorState() = DialogState.Failure(
            title = resourceProvider.string(R.string.yard_code_grant_permanent_error_invite),
            secondaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.yard_btn_close),
                    requiredDismiss = true,
                    buttonDelegate = {}
            )
    )
}
