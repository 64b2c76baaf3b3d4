/*
 * Builds the error-state models for the processing screen, pulling every visible text through the
 * injected ResourceProvider.Extension. One factory makes a variable failure for a user check and
 * the other a fixed warning about an existing planning.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.error_state

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState

class ProcessingErrorState @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension
) {
    /**
     * A null message becomes an empty subtitle and a null reasonCode falls back to 107, so passing
     * only a message yields code 107.
     */
    fun createCheckUserErrorState(message: String?, reasonCode: Int? = null): ErrorState.VariableFailure {
        return ErrorState.VariableFailure(
                title = resourceProvider.string(R.string.check_user_error_title),
                subTitle = message ?: String.empty(),
                secondaryText = resourceProvider.string(CoreCommonUiR.string.error_state_unknown_secondary_text),
                code = reasonCode ?: 107
        )
    }

    /**
     * Takes no input: the title, subtitle and action text come from shared core UI resources, and
     * the code is always 206.
     */
    fun createPlanningExistState(): ErrorState.Warning {
        return ErrorState.Warning(
                title = resourceProvider.string(CoreCommonUiR.string.error_state_planning_exist_title),
                subTitle = resourceProvider.string(CoreCommonUiR.string.error_state_planning_exist_subtitle),
                actionText = resourceProvider.string(CoreCommonUiR.string.error_state_planning_exist_primary_button_text),
                code = 206
        )
    }
}
