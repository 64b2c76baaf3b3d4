/*
 * Builds the loading, success and failure dialog states for yard authorisation, with all text
 * resolved through the resource provider. The retry and success callbacks are held in mutable
 * fields that the fluent setters replace. The built buttons call them through lambdas that read
 * the field on each click, so a delegate set after a state is built is still the one invoked.
 * Until a setter runs, each field holds a no-op.
 */
package net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton

class YardAuthStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : YardAuthStateBuilder {

    private var retryDelegate: () -> Unit = {}
    private var successDelegate: () -> Unit = {}

    override fun setRetryDelegate(delegate: () -> Unit): YardAuthStateBuilder {
        retryDelegate = delegate
        return this
    }

    override fun setSuccessDelegate(delegate: () -> Unit): YardAuthStateBuilder {
        successDelegate = delegate
        return this
    }

    /**
     * A null message falls back to R.string.yard_auth_intercom_confirm, and the text is placed as
     * the subtitle only.
     */
    override fun buildLoadingState(message: Int?): DialogState.Loading = DialogState.Loading(
            subtitle = resourceProvider.string(message ?: R.string.yard_auth_intercom_confirm)
    )

    override fun buildSuccessState() = DialogState.Success(
            title = resourceProvider.string(R.string.yard_access_auth_done),
            secondaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.yard_btn_done),
                    requiredDismiss = true,
                    buttonDelegate = { successDelegate() }
            )
    )

    /**
     * A null title or subtitle resource becomes an empty string instead of a lookup. Only the
     * primary button reaches retryDelegate, and the secondary button runs no callback of its own.
     */
    override fun buildErrorState(title: Int?, subtitle: Int?) = DialogState.Failure(
            title = title?.let { resourceProvider.string(it) } ?: String.empty(),
            subtitle = subtitle?.let { resourceProvider.string(it) } ?: String.empty(),
            primaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.yard_btn_retry),
                    requiredDismiss = true,
                    buttonDelegate = { retryDelegate() }
            ),
            secondaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.yard_block_neg_btn),
                    requiredDismiss = true,
                    buttonDelegate = {}
            )
    )
}
