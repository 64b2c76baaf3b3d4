/*
 * Updates the info message after an equipment count change. A message naming the item is shown,
 * and an analytics event is tracked, only when the count goes from zero to one; every other change
 * clears the message.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import androidx.core.os.bundleOf

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams

internal suspend fun ChoiceOfEquipmentViewModel.updateInfoCoroutine(
    newEquipmentCount: Int,
    oldEquipmentCount: Int,
    name: String,
    type: String,
) {
    // For example, 0→1 shows the message, while 1→2 or 1→0 emit null, so the message appears only
    // on the first selection.
    if (newEquipmentCount == 1 && oldEquipmentCount == 0) {
        _infoMessage.emit(
            resourceProvider.string(R.string.processing_choice_of_equipment_info, name)
        )
        // The equipment name and type go into the event bundle under their parameter keys.
        trackAnalytics(
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_TOAST_VIEW,
            bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to name,
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to type,
            )
        )
    } else {
        _infoMessage.emit(null)
    }
}
