/*
 * Builds the three error screens of the date step as ErrorState.VariableFailure values, each
 * filled with text from resourceProvider. The builders share no state and may be called in any
 * order, and each call returns a new object.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.library.core_common_ui.R as coreR
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState

class DateErrorState @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * Unlike the other two builders, this one passes no primaryText and uses a fixed code of 403.
     */
    internal fun createWarningState(): ErrorState.VariableFailure {
        return ErrorState.VariableFailure(
            title = resourceProvider.string(R.string.processing_date_error_title),
            subTitle = resourceProvider.string(R.string.processing_date_error_subtitle),
            secondaryText = resourceProvider.string(coreR.string.error_state_unknown_secondary_text),
            code = 403
        )
    }

    /**
     * The message is used as the subtitle as given, or empty text when it is null. A null
     * reasonCode falls back to 107, the same code the unknown failure uses, while any given value,
     * even zero, is kept.
     */
    internal fun createCheckDateError(reasonCode: Int?, message: String?): ErrorState.VariableFailure {
        return ErrorState.VariableFailure(
            title = resourceProvider.string(R.string.check_tariff_and_date_error_title),
            subTitle = message ?: String.empty(),
            secondaryText = resourceProvider.string(coreR.string.error_state_unknown_secondary_text),
            primaryText = resourceProvider.string(R.string.processing_connection_change_date),
            code = reasonCode ?: 107
        )
    }

    internal fun createFailureUnknownState(): ErrorState.VariableFailure {
        return ErrorState.VariableFailure(
            title = resourceProvider.string(coreR.string.error_state_unknown_title),
            subTitle = resourceProvider.string(coreR.string.error_state_unknown_subtitle),
            primaryText = resourceProvider.string(coreR.string.error_state_no_internet_button_text),
            secondaryText = resourceProvider.string(coreR.string.error_state_unknown_secondary_text),
            code = 107
        )
    }
}
