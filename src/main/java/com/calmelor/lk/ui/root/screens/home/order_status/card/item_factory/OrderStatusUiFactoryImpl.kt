/*
 * Maps an order status model to card state, or to null when there is no model. The closed check is
 * computed once and sets both the back arrow's visibility and the closed flag. Card taps reach the
 * caller only when the order has a deeplink.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory

import com.calmelor.lk.model.root.data.OrderStatusModel
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.OrderStatusUi
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel
import javax.inject.Inject

class OrderStatusUiFactoryImpl @Inject constructor() :
    OrderStatusUiFactory {

    override fun create(
        orderStatusModel: OrderStatusModel?,
        onClickStatusCard: () -> Unit,
        onCloseStatusCard: () -> Unit,
        onClickSendReview: (Float, String, VoteModel?) -> Unit
    ): OrderStatusUi? {
        // The early return lets the rest of the method treat the model as non-null.
        orderStatusModel ?: return null
        // The order counts as closed once its current step is the last one
        val isCloseOrder = orderStatusModel.state.current == orderStatusModel.state.all
        // The appeal callback is not set here, so it keeps its empty default.
        return OrderStatusUi(
            model = orderStatusModel,
            isVisibleArrowBack = !isCloseOrder,
            onClickStatusCard = {
                if (orderStatusModel.deeplink?.isNotEmpty() == true) {
                    onClickStatusCard()
                }
            },
            onClickCloseButton = onCloseStatusCard,
            onClickSendReview = onClickSendReview,
            isCloseOrder = isCloseOrder
        )
    }
}
