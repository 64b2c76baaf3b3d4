/*
 * Holds the display state for one order status card: the order model, flags for the back arrow and
 * the closed state, and click callbacks that do nothing by default.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.item

import com.calmelor.lk.model.root.data.OrderStatusModel

data class OrderStatusUi(
    val model: OrderStatusModel,
    val isVisibleArrowBack: Boolean = true,
    val onClickStatusCard: () -> Unit = {},
    val onClickAppealButton: () -> Unit = {},
    val onClickCloseButton: () -> Unit = {},
    val onClickSendReview: (Float, String, VoteModel?) -> Unit = { _, _, _ -> },
    val isCloseOrder: Boolean = false
)
