/*
 * Builds the error shown when confirmation fails: a fixed title, the given message or a default
 * subtitle when it is null, and a chat action label.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState
import javax.inject.Inject

class ConfirmErrorState @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) {

    /**
     * Only null falls back to the default, so an empty but non-null message is shown as it is.
     */
    internal fun createFailureState(errorMessage: String?) = ErrorState.Failure(
        title = resourceProvider.string(R.string.processing_confirm_error_title),
        subTitle = errorMessage ?: resourceProvider.string(R.string.processing_confirm_error_subtitle),
        actionText = resourceProvider.string(R.string.processing_chat_action_text)
    )

}
