/*
 * Builds an analytics Bundle that describes the equipment currently selected. It joins the names,
 * group types and counts of items with a positive count into comma-separated strings, each under
 * its event parameter key. The three strings are built in the same loop, so position n in each
 * refers to the same item.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import android.os.Bundle
import androidx.core.os.bundleOf
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase

class EquipmentBundleCreator @Inject constructor(
    private val getCurrentEquipmentListUseCase: GetCurrentEquipmentListUseCase,
) {
    fun create(): Bundle {
        var equipmentNames = String.empty()
        var equipmentTypes = String.empty()
        var equipmentCounts = String.empty()
        // Items with a count of 0 or less are dropped. A null list, or one with no positive
        // counts, leads to the empty bundle at the end.
        val currentEquipments = getCurrentEquipmentListUseCase()?.list?.filter { it.count > 0 }

        if(currentEquipments?.isNotEmpty() == true) {
            // For item A (type X, count 2) followed by item B (type Y, count 1), this gives the
            // names "A, B", the types "X, Y" and the counts "2, 1".
            currentEquipments.forEachIndexed { index, equipment ->
                equipmentNames += equipment.name
                equipmentTypes += equipment.groupType
                equipmentCounts += "${equipment.count}"

                // Add separators if item is not last
                if(index < currentEquipments.size - 1) {
                    equipmentNames += ", "
                    equipmentTypes += ", "
                    equipmentCounts += ", "
                }
            }

            return bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipmentNames,
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to equipmentTypes,
                PromotionsEquipmentEventParams.EQUIPMENT_COUNT.value to equipmentCounts,
            )
        }

        // When nothing is selected, an empty bundle is returned, not one holding empty strings.
        return bundleOf()
    }
}
