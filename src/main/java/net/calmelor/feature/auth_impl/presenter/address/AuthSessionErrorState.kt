/*
 * Builds the generic failure state for auth session errors. It fills the texts from shared UI
 * string resources through the injected resource provider.
 */
package net.calmelor.feature.auth_impl.presenter.address

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState

class AuthSessionErrorState @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * Builds a new state on each call, passing the unknown-error title, the subtitle and the close
     * text in that order.
     */
    internal fun createFailureState(): ErrorState.Failure {
        return ErrorState.Failure(
            resourceProvider.string(R.string.error_state_unknown_title),
            resourceProvider.string(R.string.error_state_subtitle_lait),
            resourceProvider.string(R.string.error_dialog_close)
        )
    }
}
