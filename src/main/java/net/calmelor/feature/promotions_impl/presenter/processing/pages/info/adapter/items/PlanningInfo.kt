/*
 * Holds one planning info row: title, optional subtitle, and the type that chooses its icon.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items

import net.calmelor.common.presentation.recyclerview.Item

data class PlanningInfo(
    val title: String,
    val subtitle: String? = null,
    val dataType: PlanningInfoType
) : Item
