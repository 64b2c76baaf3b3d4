/*
 * Contract for loading the details of one order status by type and id.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.model.root.data.OrderStatusInfoModel

import net.calmelor.library.core_common.models.Result

interface GetOrderStatusInfoUseCase {
    suspend operator fun invoke(type: String?, id: Int): Result<OrderStatusInfoModel>
}
