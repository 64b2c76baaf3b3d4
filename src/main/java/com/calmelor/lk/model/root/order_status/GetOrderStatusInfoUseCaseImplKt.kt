/*
 * Converts the order status info response into its domain model.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.model.root.data.OrderStatusInfoModel
import com.calmelor.lk.ui.root.screens.home.order_status.OrderStatusInfoResponse

import net.calmelor.library.core_common.buttons.getModel

/**
 * Copies each field one to one, except buttons, which are converted by the library mapper when
 * present and stay null otherwise.
 */
internal fun OrderStatusInfoResponse.getModel() = OrderStatusInfoModel(
    id = id,
    type = type,
    status = status,
    title = title,
    headerInfo = headerInfo,
    textInfo = textInfo,
    buttons = buttons?.getModel()
)
