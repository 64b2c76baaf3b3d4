/*
 * Equipment ids grouped by tab type. Each list holds the ids shown under that tab.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.tabs.EquipmentType

data class NewChoiceOfEquipmentsState(
    val equipmentsMap: Map<EquipmentType, List<Long>>,
)
