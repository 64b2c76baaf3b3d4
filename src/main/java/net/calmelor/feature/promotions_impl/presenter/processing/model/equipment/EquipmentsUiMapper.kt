/*
 * Turns a flat equipment list into per-group UI sections for the equipment choice screen. Items
 * are bucketed by type group and each becomes a UI state with a formatted price and parameter
 * lists. Inside its section, each item then goes into either the recommended list or the other
 * list. The result wraps all sections in one state object, and every section starts collapsed.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment

import com.calmelor.extensions.empty
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.library.core_common.extensions.lowercased
import java.util.Locale
import javax.inject.Inject

class EquipmentsUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : Mapper<List<Equipment>, ChoiceOfEquipmentUiState> {

    override fun map(data: List<Equipment>): ChoiceOfEquipmentUiState {
        // Equipment is grouped into sections by its type group, keeping the original order
        val equipmentDtoMap = mutableMapOf<String, MutableList<Equipment>>()
        data.forEach { equipment ->
            equipmentDtoMap.getOrPut(equipment.typeGroup) { mutableListOf() }.add(equipment)
        }

        return ChoiceOfEquipmentUiState(equipmentDtoMap.map { (typeGroup, equipments) ->
            val recommendedEquipments = mutableListOf<EquipmentUiState>()
            val listWithoutRecommended = mutableListOf<EquipmentUiState>()

            equipments.forEach { equipment ->
                val mainParameters = mutableListOf<EquipmentParameter>()
                // A null parameter map yields an empty list, and entries keep the map's own
                // iteration order.
                equipment.mainParameters?.forEach { mainParameters.add(EquipmentParameter(it.key, it.value)) }
                val parameters = mutableListOf<EquipmentParameter>()
                equipment.parameters?.forEach { parameters.add(EquipmentParameter(it.key, it.value)) }
                // Every ".00" is removed before formatting, so "1500.00" becomes "1500" while
                // "1500.50" stays unchanged.
                val price = equipment.price.replace(".00", String.empty())
                val state = EquipmentUiState(
                    id = equipment.id,
                    name = equipment.name,
                    description = equipment.description,
                    price = resourceProvider.string(R.string.processing_choice_of_equipment_price, price),
                    imageUrl = equipment.imageUrl,
                    isRecommended = equipment.isRecommended,
                    typeText = equipment.type,
                    groupType = typeGroup,
                    mainParameters = mainParameters,
                    parameters = parameters,
                    count = equipment.count
                )

                // Both lists keep the input order of the group's items.
                if (state.isRecommended) {
                    recommendedEquipments.add(state)
                } else {
                    listWithoutRecommended.add(state)
                }
            }

            // Every section starts collapsed with the down-arrow icon. The title inserts the group
            // key lowercased with the root locale, so it does not depend on the device language.
            EquipmentsSection(
                section = typeGroup,
                title = resourceProvider.string(
                    R.string.processing_choice_of_equipment_section_title,
                    typeGroup.lowercased(Locale.ROOT)
                ),
                recommendedList = recommendedEquipments,
                listWithoutRecommended = listWithoutRecommended,
                expanded = false,
                titleDrawableId = R.drawable.round_arrow_down
            )
        })
    }
}
