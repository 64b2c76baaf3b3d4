/*
 * Holds the equipment sections for the equipment choice screen as one state object over a plain
 * list.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment

@JvmInline
value class ChoiceOfEquipmentUiState(val list: List<EquipmentsSection>)
