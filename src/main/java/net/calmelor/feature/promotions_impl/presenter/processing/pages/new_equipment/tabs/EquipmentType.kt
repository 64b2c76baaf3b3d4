package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.tabs

/**
 * A tab of the equipment choice screen: one equipment group by its shown name ("Все" holds every
 * equipment). Tabs are equal when their names are, so a name keys the equipment map.
 */
data class EquipmentType(val name: String)
