/*
 * Hides an order status card through the public API and wraps the outcome in a Result. The id is
 * wrapped in an OrderIdBody request body, even when it is null.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.ui.root.screens.home.order_status.OrderIdBody

import javax.inject.Inject

import net.calmelor.library.core_common.models.Result

class CloseOrderStatusUseCaseImpl @Inject constructor(private val api: PublicApiService) :
    CloseOrderStatusUseCase {
    override suspend operator fun invoke(id: Int?): Result<Unit> {
        return try {
            api.hideOrderStatus(OrderIdBody(id))
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure(e.message)
        }
    }
}
