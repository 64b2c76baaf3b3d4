/*
 * Carries one collapsible equipment group as a list item: its key, title, recommended and
 * remaining entries, expansion flag and title icon.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment

import net.calmelor.library.core_common.recyclerview.Item

data class EquipmentsSection(
    val section: String,
    val title: String,
    val recommendedList: List<EquipmentUiState>,
    val listWithoutRecommended: List<EquipmentUiState>,
    val expanded: Boolean,
    val titleDrawableId: Int,
) : Item
