/*
 * Contract for loading the current order status card, which may be absent.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.model.root.data.OrderStatusModel

interface GetOrderStatusUseCase {
    suspend operator fun invoke(withRefreshScreen: Boolean): OrderStatusModel?
}
