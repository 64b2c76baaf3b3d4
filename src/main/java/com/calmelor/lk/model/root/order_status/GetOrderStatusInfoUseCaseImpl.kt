/*
 * Fetches order status details from the public API and maps the response to the domain model. Any
 * throwable is turned into a Failure instead of being rethrown.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.model.root.data.OrderStatusInfoModel

import javax.inject.Inject

import net.calmelor.library.core_common.models.Result

class GetOrderStatusInfoUseCaseImpl @Inject constructor(private val api: PublicApiService) :
    GetOrderStatusInfoUseCase {
    override suspend operator fun invoke(type: String?, id: Int): Result<OrderStatusInfoModel> {
        return try {
            val response = api.getOrderStatusInfo(type, id)
            Result.Success(response.getModel())
        } catch (e: Throwable) {
            // The exception message is passed as both arguments of Failure.
            Result.Failure(e.message, e.message)
        }
    }
}
