/*
 * One bottom sheet row, holding its display title and the type that supplies its icon.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items

import net.calmelor.common.presentation.recyclerview.Item

internal data class AddTransportCardInfo(
    val title: String,
    val addType: AddTransportCardItemType
) : Item
