/*
 * Closes the home screen order status card: logs a close-button analytics event, asks the
 * repository to close the current status, then clears the model.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.lk.ui.root.screens.home.order_status.analytics.OrderStatusAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.Result

internal suspend fun HomeViewModel.closeOrderStatusAction() {
    val bundle = getOrderStatusEventParam().apply {
        putString(Param.PARAM_TYPE_BUTTON.value, "close")
    }
    track(OrderStatusAnalyticsEvent.MAIN_SCREEN_PROGRESS_BAR_ORDER_STATUS_CLICK, bundle)
    val id = _orderStatusModel.value?.id
    // Success and failure both clear the card; on NoInternet the model is left unchanged and the
    // card stays.
    when (orderStatusRepository.closeOrderStatus(id)) {
        is Result.Success -> _orderStatusModel.emit(null)
        is Result.Failure -> _orderStatusModel.emit(null)
        is Result.NoInternet -> {
            // Nothing
        }
    }
}
