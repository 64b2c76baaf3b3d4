/*
 * Turns an optional order status model into card state and wires the caller's click, close and
 * review callbacks into it.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory

import com.calmelor.lk.model.root.data.OrderStatusModel
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.OrderStatusUi
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

interface OrderStatusUiFactory {
    /**
     * May return null. Unlike the click and close callbacks, the review callback has no default,
     * so every caller must supply one.
     */
    fun create(
        orderStatusModel: OrderStatusModel?,
        onClickStatusCard: () -> Unit = {},
        onCloseStatusCard: () -> Unit = {},
        onClickSendReview: (Float, String, VoteModel?) -> Unit
    ): OrderStatusUi?
}
