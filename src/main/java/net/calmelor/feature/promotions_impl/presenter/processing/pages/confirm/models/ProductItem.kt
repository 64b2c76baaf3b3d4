/*
 * Describes one product row as a list Item, with every display value already a String.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models

import net.calmelor.library.core_common.recyclerview.Item

data class ProductItem(
    val id: Long,
    val type: String,
    val groupType: String,
    val title: String,
    val subTitle: String,
    val price: String,
    val imageUrl: String,
    val event: ServiceEvent = ServiceEvent.EQUIPMENTS,
):Item
