/*
 * Builds a failure error state from localized strings through the injected resource provider:
 * title and subtitle come from this module's resources, the action label from the shared library's
 * button text, and 501 goes positionally as the final argument.
 */
package net.calmelor.feature.promotions_impl.presenter.settings

import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState

class OrderSettingsErrorState @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    internal fun createFailureState() = ErrorState.Failure(
        title = resourceProvider.string(R.string.processing_cancel_error_title),
        subTitle = resourceProvider.string(R.string.processing_cancel_error_subtitle),
        actionText = resourceProvider.string(
            net.calmelor.android.library.core_common_ui.R.string.error_state_no_internet_button_text
        ),
        501
    )
}
