/*
 * Builds the failure error state for the equipment choice screen. Its title and subtitle are
 * localized strings, and the action label reuses the shared UI library's no-internet button text.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.error.ErrorState

class EquipmentErrorState @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) {

    /**
     * Each call reads the strings again and returns a new ErrorState.Failure.
     */
    internal fun createFailureState() =
        ErrorState.Failure(
            title = resourceProvider.string(R.string.processing_choice_of_equipment_error_title),
            subTitle = resourceProvider.string(R.string.processing_choice_of_equipment_error_subtitle),
            actionText = resourceProvider
                .string(net.calmelor.android.library.core_common_ui.R.string.error_state_no_internet_button_text)
        )
}
