/*
 * Tracks an order status click with the button type set to "info", then sends the rating, comment
 * and vote to the repository and clears the order status model on success or failure.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.lk.ui.root.screens.home.order_status.ReviewVoteResponse
import com.calmelor.lk.ui.root.screens.home.order_status.analytics.OrderStatusAnalyticsEvent
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.Result

private suspend fun HomeViewModel.runSendReviewOrderStatus(rating: Float, comment: String?, vote: VoteModel) {
    val bundle = orderStatusEventParam
    bundle.putString(Param.PARAM_TYPE_BUTTON.value, "info")
    track(eventName = OrderStatusAnalyticsEvent.MAIN_SCREEN_PROGRESS_BAR_ORDER_STATUS_CLICK, params = bundle)

    // incidentId comes from the current model value and is null when nothing is loaded; NoInternet
    // leaves the model as it is.
    when (val result = orderStatusRepository.sendReviewOrder(incidentId = _orderStatusModel.value?.incidentId, rating, comment, vote)) {
        is Result.Success<ReviewVoteResponse> -> _orderStatusModel.emit(null)
        is Result.Failure -> _orderStatusModel.emit(null)
        is Result.NoInternet -> Unit
    }
}
