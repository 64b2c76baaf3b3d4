/*
 * Holds one order status as an id plus optional texts and buttons; every field except id may be
 * null.
 */
package com.calmelor.lk.model.root.data

import net.calmelor.library.core_common.buttons.ButtonsModel

data class OrderStatusInfoModel(
    val id: Int,
    val type: String?,
    val status: String?,
    val title: String?,
    val headerInfo: String?,
    val textInfo: String?,
    val buttons: ButtonsModel?,
)
