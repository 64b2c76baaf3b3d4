/*
 * Builds the tab map for the choice screen from an equipment list. An "all" tab listing every id
 * is inserted first, followed by one tab per type group. A LinkedHashMap keeps that order.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.tabs.EquipmentType

class NewChoiceOfEquipmentsStateMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : Mapper<List<Equipment>?, NewChoiceOfEquipmentsState> {
    override fun map(data: List<Equipment>?): NewChoiceOfEquipmentsState {
        // A null list gives a map with no tabs at all. An empty list still gets the "all" tab,
        // with no ids.
        if (data == null) return NewChoiceOfEquipmentsState(mutableMapOf())
        val allEquipmentList = data.map { it.id }
        val tabsMap = mutableMapOf<EquipmentType, List<Long>>()

        tabsMap += EquipmentType(resourceProvider.string(R.string.all_equipment_type)) to allEquipmentList
        // Groups follow first-appearance order. For example, ids 1(A), 2(B), 3(A) give
        // all:[1,2,3], A:[1,3], B:[2].
        tabsMap += data
            .groupBy { it.typeGroup }
            .mapKeys { EquipmentType(it.key) }
            .mapValues { it.value.map { it.id } }
        return NewChoiceOfEquipmentsState(tabsMap)
    }
}
