/*
 * Builds the error-screen states for the tariff step of processing and turns string resources into
 * ErrorState values for the caller to show. Each call reads its strings through the injected
 * resource provider when it runs, and nothing is kept between calls.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState

class TariffErrorState @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * Single-action failure with a tariff-specific title and subtitle, the shared no-internet
     * button text and the fixed code 107.
     */
    internal fun createFailureState() = ErrorState.Failure(
            title = resourceProvider.string(R.string.processing_tariffs_error_title),
            subTitle = resourceProvider.string(R.string.processing_tariffs_error_subtitle),
            actionText = resourceProvider.string(CommonR.string.error_state_no_internet_button_text),
            code = 107
    )

    /**
     * Two-action variant built only from shared generic error strings, with the same fixed code as
     * createFailureState.
     */
    internal fun createFailureStateVariable() = ErrorState.VariableFailure(
            title = resourceProvider.string(CommonR.string.error_state_unknown_title),
            subTitle = resourceProvider.string(CommonR.string.error_state_unknown_subtitle),
            primaryText = resourceProvider.string(CommonR.string.error_state_no_internet_button_text),
            secondaryText = resourceProvider.string(CommonR.string.error_state_unknown_secondary_text),
            code = 107
    )

    /**
     * A null message becomes an empty subtitle and a null reasonCode falls back to 107. For
     * example, (null, null) gives code 107 with a blank subtitle, while (42, "x") keeps both
     * values.
     */
    internal fun createCheckTariffState(reasonCode: Int?, message: String?) = ErrorState.VariableFailure(
            title = resourceProvider.string(R.string.check_tariff_and_date_error_title),
            subTitle = message ?: String.empty(),
            primaryText = resourceProvider.string(R.string.processing_tariff_error_action_text),
            secondaryText = resourceProvider.string(CommonR.string.error_state_unknown_secondary_text),
            code = reasonCode ?: 107
    )
}
