/*
 * Holds one tariff card's data; the card uses nameWithService as its title for domofon tariffs and
 * speed otherwise, and passes cost into the price label.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item

import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.library.core_common.recyclerview.Item

data class TariffUi(
    val id: Int,
    val title: String,
    val subtitle: String,
    val iconWrapper: TariffIconUi,
    val viewType: TariffViewType,
    val cost: String,
    val type: TariffType?,
    val nameWithService: String,
    val speed: String? = null
) : Item
