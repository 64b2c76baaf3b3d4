/*
 * Creates the error states for the connection address page, filling their texts from string
 * resources.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.address

import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState
import javax.inject.Inject

class AddressErrorState @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) {

    /**
     * Generic unknown failure with the fixed code 107; its primary button reuses the no-internet
     * button text.
     */
    internal fun createFailureUnknownState() = ErrorState.VariableFailure(
        title = resourceProvider.string(R.string.error_state_unknown_title),
        subTitle = resourceProvider.string(R.string.error_state_unknown_subtitle),
        primaryText = resourceProvider.string(R.string.error_state_no_internet_button_text),
        secondaryText = resourceProvider.string(R.string.error_state_unknown_secondary_text),
        code = 107
    )

    /**
     * Error from an address check. The given message becomes the subtitle, or an empty string when
     * it is null, and the reason code is passed through unchanged, null included. The title and
     * primary action come from this feature's resources, and the secondary text from the shared
     * ones.
     */
    fun createCheckAddressError(reasonCode: Int?, message: String?) = ErrorState.VariableFailure(
        title = resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.check_address_error_title),
        subTitle = message ?: String.empty(),
        primaryText = resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.processing_address_error_action_text),
        secondaryText = resourceProvider.string(R.string.error_state_unknown_secondary_text),
        code = reasonCode
    )
}
