/*
 * Converts the user's selections into the form sent to request a connection. Equipment with a
 * positive count becomes id and count pairs, and the flat number is cut down to its regex match. A
 * missing tariff or promotion falls back to an empty id, and a missing building to zero.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import com.calmelor.extensions.empty
import com.calmelor.extensions.toInt
import net.calmelor.feature.promotions_api.data.EquipmentCondition
import net.calmelor.feature.promotions_impl.data.ConnectionForm
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.presenter.processing.utils.flatNumRegex
import javax.inject.Inject

class ConnectionFormMapper @Inject constructor() {

    internal fun map(selectedService: SelectedService): ConnectionForm {
        val date = "${selectedService.day?.date} ${selectedService.day?.time}"
        val list = mutableListOf<EquipmentCondition>().apply {
            selectedService.equipment.list.forEach { equipment ->
                // Credited equipment is sent by its credit id
                val creditState = equipment.creditState
                val id = if (creditState != null && creditState.isCredit) {
                    creditState.creditId
                } else {
                    equipment.id
                }

                // Items with a count of zero or below are left out of the form.
                if (equipment.count > 0) {
                    add(EquipmentCondition(id, equipment.count))
                }
            }
        }

        // The first match of flatNumRegex in the flat number is used; no address or no match gives
        // an empty string.
        val flatNum = flatNumRegex.find(
            input = selectedService.address?.flatNum ?: String.empty()
        )?.value ?: String.empty()

        return ConnectionForm(
            flatNum = flatNum,
            selectDate = date,
            tariffId = selectedService.tariff?.id ?: "",
            promoId = selectedService.promotion?.id ?: "",
            ktv = selectedService.ktvEnabled.toInt(),
            buildingId = selectedService.address?.buildingId?.toInt() ?: 0,
            equipmentCondition = list
        )
    }
}
